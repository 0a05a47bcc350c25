/*
 * Starts a chat by passing the conversation id, the stored subject event's body, the given
 * timeline events, the language and the session attributes to ChatApiClient. It returns the
 * client's result unchanged.
 */
package app.chat3

import app.chat.ChatEventRepository
import app.chat.ConversationContext
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import beacon.store.SessionStore as BeaconContext
import com.melvinia.beacon.internal.domain.model.TimelineEvent

/**
 * Starts a new chat conversation via [ChatApiClient].
 */
class ChatStarter(
    private val apiClient: ChatApiClient,
    private val conversationIdProvider: ConversationContext,
    private val chatEventRepository: ChatEventRepository,
    private val userSettings: BeaconContext
) {

    suspend fun startChat(phoneNumbers: List<TimelineEvent>, lang: String): Any {
        val subjectEntry = chatEventRepository.getSubjectEvent()
        val conversationId = conversationIdProvider.conversationId()
        // With no stored subject event, the chat starts with an empty subject.
        val data = subjectEntry?.body ?: ""
        val sessionAttributes = userSettings.getSessionAttributes()
        return apiClient.startChat(conversationId, data, phoneNumbers, lang, sessionAttributes)
    }
}
