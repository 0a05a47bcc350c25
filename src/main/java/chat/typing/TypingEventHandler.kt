/*
 * Fetches a chat event from the API when it is not yet stored locally, and stores it as received
 * only if an agent wrote it.
 */
package chat.typing

import app.chat.ChatEventRepository
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus

class TypingEventHandler(val chatService: ChatEventRepository, val apiClient: ChatApiClient) {
    suspend fun handleTypingEvent(eventId: String) {
        if (isTypingEventMissing(eventId)) {
            val eventResponse = apiClient.getChatEvent(eventId)
            if (eventResponse.isAuthorAnAgent()) {
                // If the local typing placeholder exists, its id is passed to saveLocalEvent
                // together with the fetched event; otherwise the event is upserted under its own
                // data.
                if (chatService.eventExists("AGENT_IS_TYPING_EVENT_ID")) {
                    chatService.saveLocalEvent(eventResponse, ChatEventStatus.RECEIVED, "AGENT_IS_TYPING_EVENT_ID")
                } else {
                    chatService.upsertEvent(eventResponse, ChatEventStatus.RECEIVED)
                }
            }
        }
    }

    suspend fun isTypingEventMissing(eventId: String) = !chatService.eventExists(eventId)
}
