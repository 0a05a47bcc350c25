/*
 * Sends every event held with status WAITING_CHAT_CREATION. Each one is reassigned to the given
 * user in the DAO, paired with that user, mapped to its API form and sent through the repository.
 * The user can be passed in directly or loaded by id.
 */
package app.chat3

import app.chat.EventMapper as ApiDayBackgroundCompanion
import app.chat.ChatEventRepository
import app.chat.ChatEventProcessor as UserRepository
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import com.melvinia.beacon.internal.data.local.db.UserDB
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import timber.log.Timber

/**
 * Uploads chat events that were waiting for the chat to be created.
 */
class ChatEventUploader(
    private val chatRepository: ChatEventRepository,
    private val userDao: UserRepository,
    private val eventMapper: ApiDayBackgroundCompanion
) {

    suspend fun uploadUserEvents(userId: Long) {
        val user = userDao.dao.loadUserById(userId)
        uploadWaitingEvents(user)
    }

    suspend fun uploadWaitingEvents(user: UserDB) {
        val waitingEvents =
            chatRepository.chatEventDao.loadChatEventsByStatus(ChatEventStatus.WAITING_CHAT_CREATION)
        waitingEvents.forEach {
            // The stored author is updated before sending, and the in-memory event is paired with
            // the user rather than reloaded.
            chatRepository.chatEventDao.updateAuthor(it.id, user.id)
            val eventFull = ChatEventDao.EventFull(it, user)
            val eventApi = eventMapper.toChatEventApi(eventFull)
            chatRepository.sendEvent(eventApi)
        }
        Timber.d("Uploaded ${waitingEvents.size} events now that chat has been created")
    }
}
