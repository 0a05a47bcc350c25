package com.melvinia.beacon.internal.presentation.ui.conversation

import actions.ViewAction
import app.action.DownloadThreadAttachment
import app.action.GetConversation
import app.action.GetMoreConversationThreads
import app.action.ThreadRead
import com.melvinia.beacon.internal.domain.model.ThreadApi
import com.melvinia.beacon.internal.domain.model.ThreadPreviewApi
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.internal.presentation.mvi.legacy.MviPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import viewmodel.ViewEvent
import java.io.File

/** What the conversation screen dispatches. */
typealias ConversationAction = ViewAction

/** What the conversation screen shows. */
typealias ConversationState = LegacyState

/**
 * The base of the conversation screen's presenter: its coroutines run on the main thread until it
 * is cleared, and its actions go to the conversation's reducer (the only one of this base).
 */
abstract class Reducer<A, S : LegacyState> : MviPresenter(), CoroutineScope {
    private val job: Job = SupervisorJob()

    override val coroutineContext = Dispatchers.Main.immediate + job

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = (this as CoroutineScope).launch(block = block)

    fun updateState(state: S) = setViewState(state)

    fun postEvent(event: ViewEvent) = postViewEvent(event)

    override fun handleAction(action: Any, viewState: LegacyState) {
        val reducer = this as ConversationReducer
        when (action) {
            is GetConversation -> reducer.loadConversation(action.conversationId)
            is GetMoreConversationThreads -> reducer.loadMoreThreads(action.conversationId, action.page)
            is ThreadRead -> reducer.markThreadAsRead(action.threadId)
            is DownloadThreadAttachment -> reducer.downloadAttachment(action.conversationId, action.attachment)
        }
    }
}

/** An attachment of a thread was saved on the device. */
data class AttachmentDownloaded(val file: File?) : ViewEvent

/** An attachment of a thread could not be downloaded. */
data class AttachmentDownloadFailed(val fileName: String) : ViewEvent

/**
 * A thread of the conversation as the screen lists it.
 */
data class ThreadItem(
    val id: String,
    val body: String,
    val createdAt: String,
    val authorName: String,
    val authorInitials: String,
    val authorImage: String?,
    val isSelf: Boolean,
    val isUnread: Boolean,
    val attachments: List<com.melvinia.beacon.internal.domain.model.BeaconAttachment>
)

/**
 * The row at the end of the threads that loads the older ones.
 */
data class LoadMoreThreadsItem(val loadedThreads: Int, val threadCount: Int)

fun mapThreads(threads: List<ThreadApi>): List<ThreadItem> = threads.map { thread ->
    ThreadItem(
        id = thread.id,
        body = thread.body,
        createdAt = thread.createdAt,
        authorName = thread.createdBy?.name.orEmpty(),
        authorInitials = thread.createdBy?.initials.orEmpty(),
        authorImage = thread.createdBy?.image,
        isSelf = thread.createdBy?.isSelf == true,
        isUnread = thread.customerViewed == false,
        attachments = thread.attachments
    )
}

/**
 * The rows of the screen: the threads, then the row that loads older threads while the
 * conversation has more than are shown ([threadCount] 0: a further page, which adds no such row).
 */
fun buildItems(threads: List<ThreadItem>, firstThread: ThreadPreviewApi?, threadCount: Int): List<Any> {
    val items = ArrayList<Any>(threads)
    if (firstThread != null && threads.size < threadCount) {
        items.add(LoadMoreThreadsItem(threads.size, threadCount))
    }
    return items
}
