/*
 * Keeps the chat on the device in five SQLite tables, with one small DAO class per table, each
 * built around this one helper. Every DAO write goes through ChatDatabase.write, which runs it on
 * the writable database and then bumps the changes counter, so the chat screen can watch a single
 * StateFlow and reload through the DAO reads. Reads use readableDatabase directly and leave the
 * counter alone. Rows become the *DB data classes through private Cursor helpers that read columns
 * by name and turn enum columns back with valueOf. Upserts use SQLite's INSERT OR REPLACE, so a
 * stored row with the same key is replaced as a whole.
 */
package com.melvinia.beacon.internal.data.local.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import com.melvinia.beacon.internal.data.remote.chat.AuthorType
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The chat's local store (SQLite): the participants, the events of the current chat with their
 * attachments and link previews, and the chat itself (the envelope with its realtime channels).
 */
class ChatDatabase(context: Context, name: String? = "beacon_chat.db") :
    SQLiteOpenHelper(context, name, null, 1) {

    /**
     * Each DAO gets this helper and opens the database through readableDatabase or
     * writableDatabase when it first runs a query, not when it is built here.
     */
    val chatEventDao = ChatEventDao(this)
    val attachmentDao = AttachmentDao(this)
    val unfurledMediaDao = UnfurledMediaDao(this)
    val userDao = UserDao(this)
    val chatEnvelopeDao = ChatEnvelopeDao(this)

    /** Bumped after every write: the chat screen shows the store as it changes. */
    val changes = MutableStateFlow(0L)

    /** Runs a write on the database and tells [changes]. */
    fun <T> write(block: SQLiteDatabase.() -> T): T = writableDatabase.block().also { changes.update { it + 1 } }

    /**
     * Runs when the database file is first created. users.id is INTEGER PRIMARY KEY and so is
     * SQLite's rowid itself. The TEXT keys of chat_events, attachments and envelope sit beside a
     * separate hidden rowid, which the ORDER BY rowid queries below rely on.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE users (id INTEGER PRIMARY KEY, type TEXT, display_name TEXT, initials TEXT, " +
                "photo TEXT, is_current INTEGER NOT NULL DEFAULT 0)"
        )
        // last_modified holds epoch milliseconds that the event writes set. The type and status
        // columns hold Kotlin enum names, which toEvent reads back with valueOf.
        db.execSQL(
            "CREATE TABLE chat_events (id TEXT PRIMARY KEY, type TEXT NOT NULL, body TEXT NOT NULL, " +
                "created_at TEXT, status TEXT NOT NULL, author_id INTEGER, last_modified INTEGER NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE attachments (id TEXT PRIMARY KEY, event_id TEXT NOT NULL, name TEXT NOT NULL, url TEXT, " +
                "size INTEGER NOT NULL, mime TEXT, thumbnail TEXT, local_uri TEXT, status TEXT NOT NULL)"
        )
        // The composite key lets one event carry several previews, one per url, and makes a second
        // upsert of the same event and url replace the first.
        db.execSQL(
            "CREATE TABLE unfurled_media (event_id TEXT NOT NULL, url TEXT NOT NULL, type TEXT, title TEXT, " +
                "description TEXT, thumbnail_url TEXT, mime TEXT, html TEXT, PRIMARY KEY (event_id, url))"
        )
        // ChatEnvelopeDao.load reads at most one row of this table, with no ordering.
        db.execSQL(
            "CREATE TABLE envelope (id TEXT PRIMARY KEY, status TEXT, pusher_presence TEXT NOT NULL, " +
                "pusher_private TEXT NOT NULL)"
        )
    }

    /**
     * Drops the five tables and builds them anew, so a version change loses every stored chat row.
     * The names listed here must match the tables onCreate makes.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        listOf("users", "chat_events", "attachments", "unfurled_media", "envelope").forEach {
            db.execSQL("DROP TABLE IF EXISTS $it")
        }
        onCreate(db)
    }

    /**
     * Empties every table (the chat ended or was reset).
     */
    fun reset() {
        // The whole reset is one write call, so changes goes up once rather than once per table.
        // The transaction makes the five deletes land together. If one throws, endTransaction runs
        // without success and rolls the others back, and write never bumps the counter.
        write {
            beginTransaction()
            try {
                listOf("users", "chat_events", "attachments", "unfurled_media", "envelope").forEach {
                    delete(it, null, null)
                }
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        }
    }
}

/**
 * A chat participant as stored.
 */
data class UserDB(
    val id: Long,
    val type: AuthorType?,
    val displayName: String?,
    val initials: String?,
    val photo: String?
)

/**
 * A chat event as stored; authorId points into the users.
 */
data class ChatEventDB(
    val id: String,
    val type: ChatEventType,
    val body: String,
    val createdAt: String?,
    val status: ChatEventStatus,
    val authorId: Long?
)

/**
 * An attachment row tied to its event by eventId. localUri is the file on the device, stored as
 * the Uri's string form and parsed back by AttachmentDao.loadForEvent.
 */
data class AttachmentDB(
    val id: String,
    val eventId: String,
    val name: String,
    val url: String?,
    val size: Long,
    val mime: String?,
    val thumbnail: String?,
    val localUri: Uri?,
    val status: ChatAttachmentStatus
)

/**
 * A link preview stored for one url of an event, keyed by eventId and url together, as in the
 * unfurled_media table.
 */
data class UnfurledMediaDB(
    val eventId: String,
    val url: String,
    val type: String?,
    val title: String?,
    val description: String?,
    val thumbnailUrl: String?,
    val mime: String?,
    val html: String?
)

/**
 * The current chat: its status and the names of its presence and private channels.
 */
data class ChatEnvelopeDB(
    val id: String,
    val status: String?,
    val pusherPresence: String,
    val pusherPrivate: String
) {
    /**
     * Only the exact status string "ended" counts. A null status or any other value reads as not
     * ended.
     */
    fun isEnded(): Boolean = status == "ended"
}

/**
 * The participants that are no user of the help desk: the bot (system) writes the line items.
 */
object DefaultUsers {
    @JvmField
    val SYSTEM_AUTHOR_API = UserApi(id = -1L, type = AuthorType.system, displayName = "", initials = "")
}

/**
 * Both helpers look the column up by name, throwing IllegalArgumentException when the query lacks
 * it. They turn SQL NULL into Kotlin null, so a NULL author_id comes back as null rather than the
 * 0 that getLong would give.
 */
private fun Cursor.string(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

private fun Cursor.long(column: String): Long? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getLong(it) }

/**
 * id can never be NULL here because it is the rowid, so the !! holds. A type string that is no
 * AuthorType name makes valueOf throw.
 */
private fun Cursor.toUser() = UserDB(
    long("id")!!,
    string("type")?.let { AuthorType.valueOf(it) },
    string("display_name"),
    string("initials"),
    string("photo")
)

/**
 * type and status are NOT NULL in the table, so the !! holds for rows written by ChatEventDao. A
 * name that is no longer an enum constant still makes valueOf throw.
 */
private fun Cursor.toEvent() = ChatEventDB(
    string("id")!!,
    ChatEventType.valueOf(string("type")!!),
    string("body").orEmpty(),
    string("created_at"),
    ChatEventStatus.valueOf(string("status")!!),
    long("author_id")
)

/**
 * Maps every row to T and closes the cursor through use, even when the mapper throws. An empty
 * result gives an empty list, so callers choose first() to throw or firstOrNull() to get null.
 */
private fun <T> Cursor.all(row: Cursor.() -> T): List<T> = use { cursor ->
    val rows = ArrayList<T>()
    while (cursor.moveToNext()) rows.add(cursor.row())
    rows
}

class UserDao(private val db: ChatDatabase) {

    /**
     * Replaces any user with the same id, including its is_current flag. Storing the current
     * customer again with isCurrent false therefore clears the flag.
     */
    fun upsert(user: UserDB, isCurrent: Boolean) {
        val values = ContentValues().apply {
            put("id", user.id)
            put("type", user.type?.name)
            put("display_name", user.displayName)
            put("initials", user.initials)
            put("photo", user.photo)
            put("is_current", if (isCurrent) 1 else 0)
        }
        db.write { insertWithOnConflict("users", null, values, SQLiteDatabase.CONFLICT_REPLACE) }
    }

    /**
     * Throws NoSuchElementException from first() when no user has this id.
     */
    fun loadUserById(id: Long): UserDB =
        db.readableDatabase.rawQuery("SELECT * FROM users WHERE id = ?", arrayOf(id.toString()))
            .all { toUser() }.first()

    /** The customer using the widget, once the chat knows it. */
    fun loadCurrentUser(): UserDB? =
        db.readableDatabase.rawQuery("SELECT * FROM users WHERE is_current = 1", null).all { toUser() }.firstOrNull()

    /** The agents of the chat, the last one stored first. */
    fun loadAgents(): List<UserDB> =
        db.readableDatabase.rawQuery(
            "SELECT * FROM users WHERE type = ? ORDER BY rowid DESC", arrayOf(AuthorType.agent.name)
        ).all { toUser() }
}

class ChatEventDao(private val db: ChatDatabase) {

    /**
     * An event with its author.
     */
    data class EventFull(val event: ChatEventDB, val author: UserDB?)

    /** The store's changes ([ChatDatabase.changes]). */
    val changes: StateFlow<Long> get() = db.changes

    /**
     * Stamps last_modified with the wall clock. The REPLACE deletes an event with the same id and
     * inserts a new row with a new rowid, so a re-stored event moves to the end of the rowid order
     * used by loadAll and loadChatEventsByStatus.
     */
    fun upsert(event: ChatEventDB) {
        val values = ContentValues().apply {
            put("id", event.id)
            put("type", event.type.name)
            put("body", event.body)
            put("created_at", event.createdAt)
            put("status", event.status.name)
            put("author_id", event.authorId)
            put("last_modified", System.currentTimeMillis())
        }
        db.write { insertWithOnConflict("chat_events", null, values, SQLiteDatabase.CONFLICT_REPLACE) }
    }

    /**
     * Turns the event stored under [localId] (the typing indicator) into the event [id].
     */
    fun updateIsTypingEvent(
        id: String,
        body: String,
        createdAt: String?,
        type: ChatEventType,
        status: ChatEventStatus,
        localId: String
    ) {
        // The primary key itself is rewritten from localId to id with an UPDATE, so the row keeps
        // its rowid and its place in the order. author_id is left as stored. If an event with id
        // already exists, the key clash makes the update fail.
        val values = ContentValues().apply {
            put("id", id)
            put("body", body)
            put("created_at", createdAt)
            put("type", type.name)
            put("status", status.name)
            put("last_modified", System.currentTimeMillis())
        }
        db.write { update("chat_events", values, "id = ?", arrayOf(localId)) }
    }

    /**
     * Changes only an existing row. An unknown id updates nothing, yet write still bumps changes.
     */
    fun updateStatus(id: String, status: ChatEventStatus) {
        val values = ContentValues().apply {
            put("status", status.name)
            put("last_modified", System.currentTimeMillis())
        }
        db.write { update("chat_events", values, "id = ?", arrayOf(id)) }
    }

    /**
     * Unlike the other event updates, this one leaves last_modified as it was.
     */
    fun updateAuthor(id: String, authorId: Long) {
        val values = ContentValues().apply { put("author_id", authorId) }
        db.write { update("chat_events", values, "id = ?", arrayOf(id)) }
    }

    /**
     * Touches only the timestamp, which still counts as a change for anyone watching changes.
     */
    fun updateLastModified(id: String) {
        val values = ContentValues().apply { put("last_modified", System.currentTimeMillis()) }
        db.write { update("chat_events", values, "id = ?", arrayOf(id)) }
    }

    /**
     * COUNT(*) always yields one row, so the 0 fallback covers only a cursor that cannot move. The
     * result is 0 or 1 because id is the key.
     */
    fun countWithId(id: String): Int =
        db.readableDatabase.rawQuery("SELECT COUNT(*) FROM chat_events WHERE id = ?", arrayOf(id))
            .use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /**
     * Throws NoSuchElementException when no event has this id.
     */
    fun getEventWithAuthor(id: String): EventFull =
        withAuthor(db.readableDatabase.rawQuery("SELECT * FROM chat_events WHERE id = ?", arrayOf(id)).all { toEvent() }.first())

    /**
     * Runs one users query per event. The author is null when authorId is null or points at no
     * stored user.
     */
    private fun withAuthor(event: ChatEventDB): EventFull {
        val author = event.authorId?.let { authorId ->
            db.readableDatabase.rawQuery("SELECT * FROM users WHERE id = ?", arrayOf(authorId.toString()))
                .all { toUser() }.firstOrNull()
        }
        return EventFull(event, author)
    }

    /**
     * Ordered by rowid, which follows insertion; an event that was upserted again counts as newly
     * inserted.
     */
    fun loadChatEventsByStatus(status: ChatEventStatus): List<ChatEventDB> =
        db.readableDatabase.rawQuery(
            "SELECT * FROM chat_events WHERE status = ? ORDER BY rowid", arrayOf(status.name)
        ).all { toEvent() }

    /** Every event of the chat with its author, oldest first (read at once: an upload replaces an event meanwhile). */
    fun loadAll(): List<EventFull> =
        db.readableDatabase.rawQuery("SELECT * FROM chat_events ORDER BY rowid", null).all { toEvent() }.map { withAuthor(it) }

    fun deleteEvent(id: String) {
        db.write { delete("chat_events", "id = ?", arrayOf(id)) }
    }

    /**
     * Empties chat_events only. Unlike reset, it keeps attachments, previews, users and the
     * envelope.
     */
    fun deleteAllRows() {
        db.write { delete("chat_events", null, null) }
    }
}

/**
 * Attachment rows are linked to events only through event_id, so deleting an event through
 * ChatEventDao leaves its attachment rows in place.
 */
class AttachmentDao(private val db: ChatDatabase) {

    fun insertAttachment(attachment: AttachmentDB) {
        val values = ContentValues().apply {
            put("id", attachment.id)
            put("event_id", attachment.eventId)
            put("name", attachment.name)
            put("url", attachment.url)
            put("size", attachment.size)
            put("mime", attachment.mime)
            put("thumbnail", attachment.thumbnail)
            put("local_uri", attachment.localUri?.toString())
            put("status", attachment.status.name)
        }
        db.write { insertWithOnConflict("attachments", null, values, SQLiteDatabase.CONFLICT_REPLACE) }
    }

    /**
     * With no status given, the attachment is marked Finished. A null localUri stores NULL, which
     * loadForEvent reads back as a null Uri.
     */
    fun updateLocalUri(id: String, localUri: Uri?, status: ChatAttachmentStatus = ChatAttachmentStatus.Finished) {
        val values = ContentValues().apply {
            put("local_uri", localUri?.toString())
            put("status", status.name)
        }
        db.write { update("attachments", values, "id = ?", arrayOf(id)) }
    }

    fun updateStatus(id: String, status: ChatAttachmentStatus) {
        val values = ContentValues().apply { put("status", status.name) }
        db.write { update("attachments", values, "id = ?", arrayOf(id)) }
    }

    fun loadForEvent(eventId: String): List<AttachmentDB> =
        db.readableDatabase.rawQuery("SELECT * FROM attachments WHERE event_id = ?", arrayOf(eventId)).all {
            // A NULL name reads as empty and a NULL size as 0. The stored local_uri string goes
            // back through Uri.parse.
            AttachmentDB(
                string("id")!!,
                string("event_id")!!,
                string("name").orEmpty(),
                string("url"),
                long("size") ?: 0L,
                string("mime"),
                string("thumbnail"),
                string("local_uri")?.let { Uri.parse(it) },
                ChatAttachmentStatus.valueOf(string("status")!!)
            )
        }

    /**
     * Deletes by attachment id, not by event id.
     */
    fun delete(id: String) {
        db.write { delete("attachments", "id = ?", arrayOf(id)) }
    }
}

class UnfurledMediaDao(private val db: ChatDatabase) {

    fun upsert(media: UnfurledMediaDB) {
        val values = ContentValues().apply {
            put("event_id", media.eventId)
            put("url", media.url)
            put("type", media.type)
            put("title", media.title)
            put("description", media.description)
            put("thumbnail_url", media.thumbnailUrl)
            put("mime", media.mime)
            put("html", media.html)
        }
        db.write { insertWithOnConflict("unfurled_media", null, values, SQLiteDatabase.CONFLICT_REPLACE) }
    }

    /**
     * The query has no ORDER BY, so the previews come back in whatever order SQLite yields them.
     */
    fun loadForEvent(eventId: String): List<UnfurledMediaDB> =
        db.readableDatabase.rawQuery("SELECT * FROM unfurled_media WHERE event_id = ?", arrayOf(eventId)).all {
            UnfurledMediaDB(
                string("event_id")!!,
                string("url")!!,
                string("type"),
                string("title"),
                string("description"),
                string("thumbnail_url"),
                string("mime"),
                string("html")
            )
        }
}

class ChatEnvelopeDao(private val db: ChatDatabase) {

    /**
     * Replaces the envelope with the same chat id. An envelope with another id is added beside it
     * instead of replacing it.
     */
    fun upsert(envelope: ChatEnvelopeDB) {
        val values = ContentValues().apply {
            put("id", envelope.id)
            put("status", envelope.status)
            put("pusher_presence", envelope.pusherPresence)
            put("pusher_private", envelope.pusherPrivate)
        }
        db.write { insertWithOnConflict("envelope", null, values, SQLiteDatabase.CONFLICT_REPLACE) }
    }

    /**
     * Returns null when no envelope is stored. The !! on the channel names holds because those
     * columns are NOT NULL.
     */
    fun load(): ChatEnvelopeDB? =
        db.readableDatabase.rawQuery("SELECT * FROM envelope LIMIT 1", null).all {
            ChatEnvelopeDB(string("id")!!, string("status"), string("pusher_presence")!!, string("pusher_private")!!)
        }.firstOrNull()
}
