/*
 * Reads and writes the log_entries table of the log database. Inserts go through the insert
 * adapter, trimming removes the oldest rows, and counting and getAll query once, while observeAll
 * returns a Flow that re-queries whenever the table changes. Every row read goes through
 * readEntries, and every ordered query sorts by timestamp and then id, so rows with equal
 * timestamps keep their id order. The suspending calls run through CoroutinesRoom.execute, while
 * getAll blocks its caller.
 */
package com.evberio.shared.library.logging.data

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.database.dao.SyncRecordInsertAdapter
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import java.time.Instant
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of [PublicLogEntryDao] for [PublicLogDatabase_Impl]. A row keeps its
 * timestamp as epoch milliseconds and its level as the Logcat priority, the columns the insert
 * adapter binds.
 */
class LogDao(@JvmField val db: PublicLogDatabase_Impl) : PublicLogEntryDao {

    @JvmField
    val insertAdapter = SyncRecordInsertAdapter(this, db)

    override suspend fun insert(logEntry: DbPublicLogEntry) {
        // The true flag runs the insert inside a transaction.
        CoroutinesRoom.execute(db, true, Callable { insertAdapter.insert(logEntry) })
    }

    override suspend fun deleteOldest(limit: Int) {
        CoroutinesRoom.execute(db, true, Callable {
            // The subquery picks the limit rows with the smallest timestamps, with id breaking
            // ties: with limit 2 and rows (id 3, ts 5), (id 4, ts 5), (id 1, ts 9), ids 3 and 4
            // are deleted. A limit of 0 deletes nothing.
            val statement = db.compileStatement(
                "DELETE FROM log_entries WHERE id IN (SELECT id FROM log_entries ORDER BY timestamp ASC, id ASC LIMIT ?)"
            )
            // use closes the compiled statement even when executing it throws.
            statement.use {
                statement.bindLong(1, limit.toLong())
                statement.executeUpdateDelete()
            }
        })
    }

    override suspend fun getRecordCount(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM log_entries", 0)
        return CoroutinesRoom.execute(db, false, Callable {
            val cursor = query(db, query, false)
            try {
                // An empty cursor yields 0.
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                // Closing the cursor and releasing the query both happen in finally, so a failed
                // read still frees them.
                cursor.close()
                query.release()
            }
        })
    }

    /**
     * An empty searchText matches every row at or above minLevel. Otherwise a searchType other
     * than the three names matches no row, and any % or _ in searchText acts as a LIKE wildcard.
     */
    override fun observeAll(minLevel: ClogLevel, searchText: String, searchType: String): Flow<List<DbPublicLogEntry>> {
        // ?1, ?2 and ?3 stand for :minLevel, :searchText and :searchType wherever they appear.
        val query = RoomSQLiteQuery.acquire(
            """
            SELECT * FROM log_entries 
            WHERE (level >= ?1) AND (
                (?2 = '')
                OR (?3 = 'TagAndMessage' AND (tag LIKE '%' || ?2 || '%' OR message LIKE '%' || ?2 || '%'))
                OR (?3 = 'Tag' AND tag LIKE '%' || ?2 || '%')
                OR (?3 = 'Message' AND message LIKE '%' || ?2 || '%')
            )
            ORDER BY timestamp ASC, id ASC
            """,
            3,
        )
        // The level is compared as the Logcat priority stored in the column.
        query.bindLong(1, minLevel.logcatLevel.toLong())
        query.bindString(2, searchText)
        query.bindString(3, searchType)
        // The table list makes Room re-run the callable, and the flow emit, after each change to
        // log_entries.
        return CoroutinesRoom.createFlow(db, false, arrayOf("log_entries"), Callable {
            // The query is re-run on every change of log_entries, so it is never released here.
            query(db, query, false).use { cursor -> readEntries(cursor) }
        })
    }

    override fun getAll(): List<DbPublicLogEntry> {
        // Throws when called from inside a suspending transaction, since this read blocks.
        db.assertNotSuspendingTransaction()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM log_entries ORDER BY timestamp ASC, id ASC", 0)
        val cursor = query(db, query, false)
        try {
            return readEntries(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun readEntries(cursor: Cursor): List<DbPublicLogEntry> {
        val id = cursor.getColumnIndexOrThrow("id")
        val timestamp = cursor.getColumnIndexOrThrow("timestamp")
        val level = cursor.getColumnIndexOrThrow("level")
        val tag = cursor.getColumnIndexOrThrow("tag")
        val message = cursor.getColumnIndexOrThrow("message")
        val entries = ArrayList<DbPublicLogEntry>(cursor.count)
        while (cursor.moveToNext()) {
            // The stored priority maps back to the first ClogLevel with that priority, and a
            // priority matching none of them throws.
            val priority = cursor.getInt(level)
            entries.add(
                DbPublicLogEntry(
                    id = cursor.getLong(id),
                    timestamp = Instant.ofEpochMilli(cursor.getLong(timestamp)),
                    level = ClogLevel.entries.first { it.logcatLevel == priority },
                    tag = cursor.getString(tag),
                    message = cursor.getString(message),
                )
            )
        }
        return entries
    }
}
