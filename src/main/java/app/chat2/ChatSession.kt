package app.chat2

import app.chat.ActiveChatProvider
import beacon.store.SessionStore
import com.melvinia.beacon.internal.data.local.db.DefaultUsers
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import app.chat.ChatEventRepository
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import resources.StringResolver

/**
 * A change of the chat the screens react to: ChatPendingMarker, ChatClosedMarker... and
 * AgentJoinedEvent.
 */
abstract class ChatMarker

/**
 * An agent joined the chat.
 */
data class AgentJoinedEvent(val agent: UserApi) : ChatMarker()

/**
 * The markers of the chat in the order they happen, for the chat screen.
 */
class ChatEventBus {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val events: SharedFlow<Any> get() = flow

    fun post(event: Any) {
        flow.tryEmit(event)
    }
}

/**
 * The chat as a whole: its state in the preferences, the active chat, and the markers it posts when
 * it changes. Callers also know it by the name of its state (ChatState).
 */
class ChatSession(
    val preferences: SessionStore,
    val chatProvider: ActiveChatProvider
) {
    val activeChat: ActiveChatProvider get() = chatProvider

    val events = ChatEventBus()

    val chatEvents: ChatEventBus get() = events

    val chatStateEvents: ChatEventBus get() = events

    /**
     * A chat is on (being created, waiting for an agent, or with one).
     */
    fun isReady(): Boolean = preferences.chatPhase in listOf(
        ChatState.CREATED,
        ChatState.AWAITING_AGENT,
        ChatState.STARTED
    )

    fun isActive(): Boolean = isReady()

    fun isEnabled(): Boolean = chatProvider.activeChatId().isNotEmpty()

    /**
     * Ends the chat for [reason]: the reason is kept for the ended screen.
     */
    fun endChat(reason: ChatEndReason) {
        preferences.sharedPreferences.edit()
            .putString("com.melvinia.beacon.FINISHED_REASON", reason.name)
            .apply()
        preferences.chatPhase = ChatState.FINISHED
        events.post(ChatClosedMarker.INSTANCE)
    }

    /** The chat's push handlers' name for [endChat]. */
    fun dispatch(reason: ChatEndReason) = endChat(reason)
}

/**
 * The chat's bot: its messages are stored as received events the system writes.
 */
class HelpBot(
    val stringResolver: StringResolver,
    private val repository: ChatEventRepository
) {
    suspend fun sendMessage(text: String) {
        repository.upsertEvent(
            ChatEventApi(type = ChatEventType.message, body = text, author = DefaultUsers.SYSTEM_AUTHOR_API),
            ChatEventStatus.RECEIVED
        )
    }

    suspend fun emit(text: String) = sendMessage(text)
}
