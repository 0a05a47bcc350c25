/*
 * Loads a conversation or further pages of its threads on the I/O context, turns each result into
 * a legacy state and publishes a loading state before it and the result after it. loadConversation
 * must run first, because it sets the conversation id that markThreadAsRead reads. Attachment
 * downloads report their outcome only through posted events and never change the state.
 */
package com.melvinia.beacon.internal.presentation.ui.conversation

import app.action.ShowConversation
import action.ShowConversationError
import action.ShowThreads
import app.core2.AttachmentDownloader
import com.melvinia.beacon.internal.domain.model.BeaconAttachment
import com.melvinia.beacon.internal.domain.model.Page
import com.melvinia.beacon.internal.domain.model.ThreadInfo
import com.melvinia.beacon.internal.presentation.extensions.formatForConversationTitle
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyFailure
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyLoading
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyLoadingMore
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import conversations.ConversationCache
import app.conversations.ConversationError as ConversationErrorResult
import app.conversations.ConversationFetcher
import app.conversations.ReadMarker
import app.conversations.ErrorResult as ThreadsErrorResult
import app.conversations.ThreadsFetcher
import app.conversations.ConversationSuccess
import app.conversations.ThreadsSuccess
import display.ConversationViewData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads a conversation and further pages of its threads, marks threads as read and downloads
 * attachments.
 *
 * Conversation and thread fetching run on [ioContext]; the results are published as legacy states.
 * Attachment downloads publish [AttachmentDownloaded] or [AttachmentDownloadFailed] events.
 */
class ConversationReducer(
    private val conversationFetcher: ConversationFetcher,
    private val threadsFetcher: ThreadsFetcher,
    private val readMarker: ReadMarker,
    private val attachmentDownloader: AttachmentDownloader,
    private val conversationCache: ConversationCache,
    private val ioContext: CoroutineContext
) : Reducer<ConversationAction, ConversationState>() {

    /**
     * Assigned only inside the coroutine that loadConversation launches, so it is not set at once
     * when that call returns. Reading it earlier, as markThreadAsRead does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var conversationId: String

    internal fun downloadAttachment(attachmentId: String, attachment: BeaconAttachment) {
        launch {
            try {
                val file = attachmentDownloader.downloadFile(attachmentId, attachment)
                postEvent(AttachmentDownloaded(file))
            } catch (e: Throwable) {
                postEvent(AttachmentDownloadFailed(attachment.filename))
            }
        }
    }

    internal fun loadMoreThreads(conversationId: String, page: Int) {
        launch {
            updateState(LegacyLoadingMore)
            val state: LegacyState = withContext(ioContext) {
                when (val result = threadsFetcher.fetchThreads(conversationId, page)) {
                    is ThreadsSuccess -> ShowThreads(
                        buildItems(mapThreads(result.threads.items), null, 0),
                        result.hasMore
                    )
                    is ThreadsErrorResult -> LegacyFailure(result.error)
                }
            }
            updateState(state)
        }
    }

    internal fun markThreadAsRead(threadId: String) {
        launch {
            // Uses the id stored by the most recent loadConversation, not the id given to
            // loadMoreThreads.
            readMarker.markRead(conversationId, threadId)
        }
    }

    internal fun loadConversation(id: String) {
        launch {
            // The id is stored and cached before the loading state is published, so a later
            // markThreadAsRead targets this conversation.
            conversationId = id
            conversationCache.store(conversationId)
            updateState(LegacyLoading.INSTANCE)
            val state: LegacyState = withContext(ioContext) {
                when (val result = conversationFetcher.loadConversation(id)) {
                    is ConversationSuccess -> {
                        val conversation = result.conversation
                        val threadInfo = ThreadInfo(
                            conversation.id,
                            conversation.firstThread.createdAt.formatForConversationTitle()
                        )
                        val threads = mapThreads(conversation.threads)
                        // Computed from the total thread count against the number of threads
                        // returned with this first load.
                        val hasMorePages = Page.Utils.hasMorePages(
                            conversation.threadCount,
                            conversation.threads.size
                        )
                        val subject = conversation.subject
                        // Fall back to the creation date of the first thread when there is no subject
                        val title = if (subject != null && !subject.isBlank()) {
                            subject
                        } else {
                            conversation.firstThread.createdAt.formatForConversationTitle()
                        }
                        ShowConversation(
                            ConversationViewData(
                                title,
                                threadInfo,
                                buildItems(threads, conversation.firstThread, conversation.threadCount),
                                result.hasDraft,
                                hasMorePages,
                                conversation.linkedArticleIds
                            )
                        )
                    }
                    is ConversationErrorResult -> ShowConversationError(result.error)
                }
            }
            // Runs after withContext returns, so the final state is published from the launching
            // coroutine and not from ioContext.
            updateState(state)
        }
    }
}
