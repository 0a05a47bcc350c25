/*
 * Builds a message ChatEventApi from the trimmed text, the conversation id and the current user.
 * It hands the event to ChatEventRepository.uploadIfPending with a status that depends on whether
 * preferences already hold a chat id.
 */
package app.chat3

import app.chat.ChatEventProcessor
import app.chat.ChatEventRepository
import app.chat.ConversationContext
import app.chat.PreferencesSource
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import timber.log.Timber

/**
 * Stores an outgoing chat message event through [ChatEventRepository].
 * Messages meant for upload wait for chat creation while there is no chat id yet.
 */
class ChatMessageSender(
    private val conversationIdProvider: ConversationContext,
    private val userProvider: PreferencesSource,
    private val chatRepository: ChatEventRepository,
    private val chatEventQueue: ChatEventProcessor,
    private val errorHandler: ChatErrorHandler
) {

    suspend fun sendMessage(message: String, status: ChatEventStatus) {
        // Blank or whitespace-only text is dropped with a warning, and nothing is stored.
        if (message.isBlank()) {
            Timber.w("Message is empty. Chat event not sent!")
            return
        }

        val conversationId = conversationIdProvider.conversationId()
        val hasChatId = userProvider.chatId().isNotEmpty()
        // Example: TO_UPLOAD with an empty chat id becomes WAITING_CHAT_CREATION, which
        // ChatEventUploader sends later. Any other status passes through unchanged, as does any
        // status once a chat id exists.
        val eventStatus = if (status == ChatEventStatus.TO_UPLOAD && !hasChatId) {
            ChatEventStatus.WAITING_CHAT_CREATION
        } else {
            status
        }
        val event = ChatEventApi(
            id = conversationId,
            type = ChatEventType.message,
            body = message.trim(),
            author = chatEventQueue.currentUserApi()
        )

        // Failures from the repository go to the error handler instead of reaching the caller.
        try {
            chatRepository.uploadIfPending(event, eventStatus)
        } catch (ex: Throwable) {
            errorHandler.handleChatMissingOrIgnore(ex)
        }
    }

    /** The chat screen's name for [sendMessage]. */
    suspend fun saveSubject(message: String, status: ChatEventStatus) = sendMessage(message, status)
}
