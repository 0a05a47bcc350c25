/*
 * Shows an agent typing indicator in the local chat store as an event with a fixed id. The
 * indicator is removed after 2.2 seconds, or as soon as typing is switched off. Each new typing
 * signal cancels the pending removal and starts a fresh timer, so the indicator stays visible
 * while signals keep arriving.
 */
package chat.typing

import app.chat.EventMapper as ApiDayBackgroundCompanion
import app.chat.ChatEventProcessor
import app.chat.ChatEventRepository
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AgentTypingManager(
    val chatService: ChatEventRepository,
    val store: ChatEventProcessor,
    val userRepository: ApiDayBackgroundCompanion
) {
    var typingJob: Job = Job()
    /**
     * The empty exception handler swallows any failure inside the removal coroutine instead of
     * letting it crash the app.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })

    suspend fun setTypingState(isTyping: Boolean) {
        if (isTyping) {
            sendTypingEvent()
        } else {
            typingJob.cancel()
            chatService.chatEventDao.deleteEvent("AGENT_IS_TYPING_EVENT_ID")
        }
    }

    suspend fun sendTypingEvent() {
        // If there is no stored user, or the user cannot be mapped, no indicator is written and no
        // timer is started.
        val userDb = store.getUser() ?: return
        val user = userRepository.toUserApi(userDb, true) ?: return
        chatService.upsertEvent(
            ChatEventApi("AGENT_IS_TYPING_EVENT_ID", ChatEventType.isTypingMessage, "", author = user),
            ChatEventStatus.LOCAL_ONLY
        )
        typingJob.cancel()
        // Remove the local typing indicator again after 2.2 seconds
        typingJob = scope.launch {
            delay(2200L)
            chatService.chatEventDao.deleteEvent("AGENT_IS_TYPING_EVENT_ID")
        }
    }
}
