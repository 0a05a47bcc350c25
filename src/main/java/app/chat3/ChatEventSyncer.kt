/*
 * Runs one pass: it fetches all events, keeps those from other users, and stores each kept event
 * as RECEIVED. API errors go to the caller, and all others go to the handler.
 */
package app.chat3

import app.chat.ChatEventProcessor
import app.chat.ChatEventRepository
import com.melvinia.beacon.internal.data.remote.chat.ChatApiThrowable
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType

/**
 * Fetches the remote events and stores the message events not written by the current user as received.
 */
class ChatEventSyncer(
  private val processor: ChatEventProcessor,
  private val repository: ChatEventRepository,
  private val errorHandler: ChatErrorHandler
) {

  suspend fun sync() {
    try {
      val allEvents = repository.apiClient.getAllChatEvents()
      val currentUser = processor.currentUser()
      // A message whose author is null still passes, because null never equals the current user's
      // id. Line items and anonymous events are dropped.
      val receivedEvents = allEvents
        .filter { event ->
          event.type == ChatEventType.message
            && !event.isAuthorAnonymous
            && event.author?.id != currentUser.id
        }
      // If one store fails, the events stored before it stay stored.
      receivedEvents.forEach {
        repository.uploadIfPending(
          chatEvent = it,
          status = ChatEventStatus.RECEIVED
        )
      }
    } catch (chatError: ChatApiThrowable) {
      throw chatError
    } catch (error: Throwable) {
      errorHandler.handleError(error)
    }
  }
}
