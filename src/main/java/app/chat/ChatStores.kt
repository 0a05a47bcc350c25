package app.chat

import android.content.SharedPreferences
import app.chat2.ChatState
import com.melvinia.beacon.internal.data.local.db.AttachmentDB
import com.melvinia.beacon.internal.data.local.db.ChatDatabase
import com.melvinia.beacon.internal.data.local.db.ChatEnvelopeDB
import com.melvinia.beacon.internal.data.local.db.ChatEventDB
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import com.melvinia.beacon.internal.data.local.db.UserDB
import com.melvinia.beacon.internal.data.local.db.UserDao
import com.melvinia.beacon.internal.data.remote.chat.AuthorType
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEnvelopeApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ThumbnailUrl
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import app.storage.StorageMode
import model.AttachmentEvent
import model.AttachmentEvent2
import model.ChatAuthor
import model.ChatEvent
import model.UnfurledEvent
import models.Agent

/**
 * The id of the chat the widget takes part in.
 */
interface PreferencesSource {
    fun activeChatId(): String

    fun chatId(): String = activeChatId()
}

/**
 * The chat's settings in the widget's preferences: the active chat's id and its state. The chat
 * API takes the chat id as its access key (accessToken). Callers also know it as the chat's
 * SessionStore.
 */
class ActiveChatProvider(val preferences: SharedPreferences) : PreferencesSource {

    val prefs: SharedPreferences get() = preferences

    override fun activeChatId(): String = preferences.getString("com.melvinia.beacon.CHAT_ID", null) ?: ""

    fun accessToken(): String = activeChatId()

    fun setActiveChatId(chatId: String) {
        preferences.edit().putString("com.melvinia.beacon.CHAT_ID", chatId).apply()
    }

    fun update(state: ChatState) {
        preferences.edit().putString("com.melvinia.beacon.CHAT_STATE", state.name).apply()
    }

    fun updateState(state: ChatState) = update(state)
}

/**
 * Maps chat events and participants between the chat API's, the database's and the screens' forms.
 * Callers also know it as ApiDayBackgroundCompanion.
 */
class EventMapper(private val database: ChatDatabase) {

    fun toChatEventLocalDB(event: ChatEventApi, status: ChatEventStatus): ChatEventDB =
        ChatEventDB(event.id, event.type, event.body, event.createdAt, status, event.author?.id)

    fun toChatEventApi(eventFull: ChatEventDao.EventFull): ChatEventApi {
        val event = eventFull.event
        val attachments = database.attachmentDao.loadForEvent(event.id).map { it.toApi() }
        return ChatEventApi(
            id = event.id,
            type = event.type,
            body = event.body,
            attachments = attachments.ifEmpty { null },
            author = eventFull.author?.let { toUserApi(it, false) },
            createdAt = event.createdAt
        )
    }

    /**
     * The participant as the chat API knows it; with [agentOnly], null for anyone but an agent.
     */
    fun toUserApi(user: UserDB, agentOnly: Boolean): UserApi? =
        if (agentOnly && user.type != AuthorType.agent) {
            null
        } else {
            UserApi(user.id, user.type, user.displayName, user.initials, user.photo)
        }

    fun toAgent(user: UserDB): Agent = Agent(user.id, user.displayName, user.initials.orEmpty(), user.photo)

    /**
     * The chat screen's rows of [events] (oldest first): a message, line item or typing row for
     * each, a row for each attachment (instead of the message when it has no text) and for each
     * link preview. A row continues the rows of the same author above it (isMiddle) and is the
     * last of them (isLast) until another author's row.
     */
    fun toChatEvents(events: List<ChatEventDao.EventFull>): List<ChatEvent> {
        val rows = events.flatMap { full ->
            val event = full.event
            val author = full.author.toChatAuthor()
            val attachments = database.attachmentDao.loadForEvent(event.id).map {
                AttachmentEvent2(
                    event.id, it.id, it.name, it.url.orEmpty(), it.localUri, it.mime.orEmpty().startsWith("image/"),
                    it.status, author, event.status, isMiddle = false, isLast = false
                )
            }
            val message = if (attachments.isNotEmpty() && event.body.isBlank()) {
                emptyList()
            } else {
                listOf(AttachmentEvent(event.id, event.type, event.body, author, event.status, isMiddle = false, isLast = false))
            }
            val previews = database.unfurledMediaDao.loadForEvent(event.id).map {
                UnfurledEvent(event.id, it.url, it.title, it.description, author, event.status, isMiddle = false, isLast = false)
            }
            message + attachments + previews
        }
        return rows.mapIndexed { index, row ->
            val middle = index > 0 && rows[index - 1].agent == row.agent
            val last = index == rows.lastIndex || rows[index + 1].agent != row.agent
            when (row) {
                is AttachmentEvent -> row.copy(isMiddle = middle, isLast = last)
                is AttachmentEvent2 -> row.copy(isMiddle = middle, isLast = last)
                is UnfurledEvent -> row.copy(isMiddle = middle, isLast = last)
            }
        }
    }

    /** Who wrote a row: the customer when no participant is stored for it (events written on the device). */
    private fun UserDB?.toChatAuthor() = ChatAuthor(
        this?.displayName,
        this?.initials.orEmpty(),
        this?.photo,
        isCustomer = this == null || type == AuthorType.customer
    )

    private fun AttachmentDB.toApi() = ChatAttachmentApi(
        id = id,
        name = name,
        size = size,
        mime = mime.orEmpty(),
        url = url,
        thumbnailUrl = thumbnail?.let { ThumbnailUrl(large = it) },
        localUri = localUri,
        attachmentStatus = status
    )
}

/**
 * Keeps the author of each stored event among the chat's participants.
 */
class AuthorIdResolver(private val database: ChatDatabase) {
    fun resolve(author: UserApi) {
        val id = author.id ?: return
        database.userDao.upsert(
            UserDB(id, author.type, author.displayName, author.initials, author.photo),
            isCurrent = author.type == AuthorType.customer
        )
    }
}

/**
 * The chat's participants and the chat itself (the envelope), from the database and the chat API.
 * Callers also know it as the UserRepository (its dao).
 */
class ChatEventProcessor(
    private val database: ChatDatabase,
    val chatApi: ChatApiClient,
    private val chatProvider: ActiveChatProvider,
    private val mapper: EventMapper,
    private val events: ChatEventRepository
) {
    val dao: UserDao get() = database.userDao

    /** Sends the stored event [eventUid] again (one that failed). */
    suspend fun uploadEvent(eventUid: String) = events.sendStoredEvent(eventUid)

    /** Keeps an agent who joined the chat. */
    fun saveUser(user: UserApi) {
        val id = user.id ?: return
        database.userDao.upsert(UserDB(id, user.type, user.displayName, user.initials, user.photo), isCurrent = false)
    }

    /** The customer; throws while the chat has none. */
    fun currentUser(): UserDB = database.userDao.loadCurrentUser()
        ?: throw IllegalStateException("The chat has no customer yet")

    fun currentUserApi(): UserApi? = database.userDao.loadCurrentUser()?.let { mapper.toUserApi(it, false) }

    /** The agent the chat is with, the last one who joined. */
    fun getUser(): UserDB? = database.userDao.loadAgents().firstOrNull()

    fun findUser(): UserDB? = getUser()

    fun currentAgent(): UserApi? = getUser()?.let { mapper.toUserApi(it, false) }

    /**
     * The active chat: the stored one (CACHE), or the chat API's, which is then stored.
     */
    suspend fun findEnvelope(mode: StorageMode): ChatEnvelopeDB? {
        if (mode == StorageMode.CACHE) {
            return database.chatEnvelopeDao.load()
        }
        val chatId = chatProvider.activeChatId()
        if (chatId.isEmpty()) return null
        return saveEnvelope(chatApi.getChat(chatId))
    }

    suspend fun getChatEnvelope(mode: StorageMode): ChatEnvelopeDB? = findEnvelope(mode)

    /** Keeps the chat and its participants. */
    fun saveEnvelope(envelope: ChatEnvelopeApi): ChatEnvelopeDB {
        envelope.customer?.id?.let { id ->
            val customer = envelope.customer
            database.userDao.upsert(
                UserDB(id, AuthorType.customer, customer.displayName, customer.initials, customer.photo),
                isCurrent = true
            )
        }
        envelope.assignee?.let { saveUser(it) }
        val stored = ChatEnvelopeDB(envelope.id, envelope.status, envelope.pusherPresence, envelope.pusherPrivate)
        database.chatEnvelopeDao.upsert(stored)
        return stored
    }
}
