/*
 * Keeps chat events in the local database in step with the remote chat service. upsertEvent maps
 * an event to a database row, passes its author to the author resolver, and stores its attachments
 * and unfurled media, bumping the event's last-modified marker after each. sendEvent re-creates an
 * event that has attachments on the server through uploadAttachment, which swaps the local row for
 * the server's copy. Other events are posted as messages and marked SENT, or FAILED if any step
 * throws. Stored events can be resent by loading them back from the database and mapping them to
 * API objects.
 */
package app.chat

import app.chat.ActiveChatProvider as SessionStore
import com.melvinia.beacon.internal.data.local.db.AttachmentDB
import com.melvinia.beacon.internal.data.local.db.ChatEventDB
import com.melvinia.beacon.internal.data.local.db.AttachmentDao
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import com.melvinia.beacon.internal.data.local.db.UnfurledMediaDB
import com.melvinia.beacon.internal.data.local.db.UnfurledMediaDao
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import timber.log.Timber

class ChatEventRepository(
    val apiClient: ChatApiClient,
    private val sessionStore: SessionStore,
    val chatEventDao: ChatEventDao,
    private val attachmentDao: AttachmentDao,
    private val unfurledMediaDao: UnfurledMediaDao,
    private val authorIdResolver: AuthorIdResolver,
    private val eventMapper: EventMapper
) {

    suspend fun saveLocalEvent(chatEvent: ChatEventApi, status: ChatEventStatus, localId: String) {
        val chatEventDB = eventMapper.toChatEventLocalDB(chatEvent, status)
        // Rewrites the row found by localId with the mapped id, body, creation time, type and
        // status, then stores attachments under the event's own id.
        chatEventDao.updateIsTypingEvent(
            chatEventDB.id,
            chatEventDB.body,
            chatEventDB.createdAt,
            chatEventDB.type,
            chatEventDB.status,
            localId
        )
        saveAttachments(chatEvent)
    }

    suspend fun uploadIfPending(chatEvent: ChatEventApi, status: ChatEventStatus) {
        // The row is written first so that sendEvent has a row whose status it can update; for
        // example, RECEIVED only stores the event.
        upsertEvent(chatEvent, status)

        when (status) {
            ChatEventStatus.FAILED, ChatEventStatus.TO_UPLOAD -> sendEvent(chatEvent)
            else -> Unit
        }
    }

    suspend fun saveAttachments(chatEvent: ChatEventApi) {
        // A null or empty list writes nothing and leaves last-modified untouched; each row is
        // keyed to chatEvent.id and keeps only the large thumbnail URL.
        chatEvent.attachments?.let { attachments ->
            if (attachments.isNotEmpty()) {

                val attachmentDbs = attachments.map { attachmentApi ->
                    AttachmentDB(
                        attachmentApi.id,
                        chatEvent.id,
                        attachmentApi.name,
                        attachmentApi.url,
                        attachmentApi.size,
                        attachmentApi.mime,
                        attachmentApi.thumbnailUrl?.large,
                        attachmentApi.localUri,
                        attachmentApi.attachmentStatus
                    )
                }
                attachmentDbs.forEach { attachmentDb ->
                    attachmentDao.insertAttachment(attachmentDb)
                }
                // Touched once, after all inserts.
                updateLastModified(chatEvent.id)
            }
        }
    }

    suspend fun uploadAttachment(localEventId: String, attachment: ChatAttachmentApi) {
        // The server returns the whole event carrying the attachment, and that event replaces the
        // local attachment and the event row under localEventId.
        val eventWithAttachment = apiClient.addAttachment(
            sessionStore.accessToken(),
            attachment
        )
        attachmentDao.delete(attachment.id)
        chatEventDao.deleteEvent(localEventId)
        upsertEvent(eventWithAttachment, ChatEventStatus.SENT)

        // Only the first returned attachment gets the device-side URI copied from the uploaded
        // attachment.
        val attachmentDb = eventWithAttachment.attachments?.first()
        attachmentDb?.let {
            attachmentDao.updateLocalUri(it.id, attachment.localUri)
        }
    }

    internal suspend fun upsertEvent(chatEvent: ChatEventApi, status: ChatEventStatus) {
        chatEvent.author?.let { author ->
            authorIdResolver.resolve(author)
        }
        chatEventDao.upsert(
            eventMapper.toChatEventLocalDB(chatEvent, status)
        )

        // Typing events stop after the event row, so no attachments, media or last-modified update
        // are written for them.
        if (chatEvent.type == ChatEventType.isTypingMessage)
            // Typing events have no attachments or media to store
            return
        saveAttachments(chatEvent)


        chatEvent.unfurledMedia?.let { unfurledMediaApis ->
            if (unfurledMediaApis.isEmpty()) {
                // This return leaves upsertEvent itself, not just the let block.
                return
            }
            Timber.d("saving unfurledMedia contains ${unfurledMediaApis.size}")
            val unfurledMedias = unfurledMediaApis.map { unfurledMediaApi ->
                UnfurledMediaDB(
                    chatEvent.id,
                    unfurledMediaApi.url,
                    unfurledMediaApi.type,
                    unfurledMediaApi.title,
                    unfurledMediaApi.description,
                    unfurledMediaApi.thumbnailUrl,
                    unfurledMediaApi.mime,
                    unfurledMediaApi.html
                )
            }
            unfurledMedias.forEach { unfurled ->
                unfurledMediaDao.upsert(unfurled)
            }
            // Runs only when at least one media row was written.
            updateLastModified(chatEvent.id)
        }
    }

    suspend fun fetchReceivedEvent(eventUid: String) {
        val chat = apiClient.getChatEvent(eventUid)
        upsertEvent(chat, ChatEventStatus.RECEIVED)
    }

    suspend fun sendEvent(chatEvent: ChatEventApi) {
        try {
            chatEvent.attachments?.let { attachments ->
                if (attachments.isNotEmpty()) {
                    // Only the first attachment is uploaded, and the return skips addMessage and
                    // the SENT update, because uploadAttachment already stores the server's event
                    // as SENT.
                    uploadAttachment(chatEvent.id, attachments.first())
                    return
                }
            }

            val accessToken = sessionStore.accessToken()
            apiClient.addMessage(
                accessToken,
                chatEvent.id,
                chatEvent.body
            )
            chatEventDao.updateStatus(chatEvent.id, ChatEventStatus.SENT)
        } catch (throwable: Throwable) {
            chatEventDao.updateStatus(chatEvent.id, ChatEventStatus.FAILED)
            throw throwable
        }
    }

    suspend fun eventExists(uid: String): Boolean {
        // Any count above zero counts as present, so duplicate rows also give true.
        return chatEventDao.countWithId(uid) > 0
    }

    suspend fun updateLastModified(localId: String) {
        chatEventDao.updateLastModified(localId)
    }

    suspend fun sendStoredEvent(eventUid: String) {
        // The stored row, with its author, is mapped back to an API object so it takes the same
        // send path as a new event.
        val failedEvent = chatEventDao.getEventWithAuthor(eventUid).run {
            eventMapper.toChatEventApi(this)
        }
        sendEvent(failedEvent)
    }

    suspend fun getSubjectEvent(): ChatEventDB? {
        // Returns the first SUBJECT row in DAO order, or null when there is none.
        return chatEventDao.loadChatEventsByStatus(ChatEventStatus.SUBJECT).firstOrNull()
    }
}
