package usecase

import app.chat.ChatEventRepository
import app.chat3.ChatEventSyncer
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus

/**
 * Compares the chat's message count on the server with the messages stored, and fetches the
 * events when the server has more (a realtime event was missed).
 */
class MessageCountCheckerUseCase(
    private val apiClient: ChatApiClient,
    private val repository: ChatEventRepository,
    private val syncer: ChatEventSyncer
) {
    suspend fun checkMessageCount() {
        val remoteCount = apiClient.getMessageEventCount()
        val dao = repository.chatEventDao
        val localCount = dao.loadChatEventsByStatus(ChatEventStatus.RECEIVED).size +
            dao.loadChatEventsByStatus(ChatEventStatus.SENT).size
        if (remoteCount > localCount) {
            syncer.sync()
        }
    }
}

/**
 * Fetches an event the server updated.
 */
class MessageUpdatedUseCase(val repository: ChatEventRepository)
