/*
 * Stores sync records in the sync_record table. insert goes through DatabaseCallable, deleteByUrl
 * runs a compiled delete in a transaction, and findRecord blocks while it reads at most one row.
 * typeToString is the single mapping from SyncRecordType to stored text, used here and by both
 * adapters, and findRecord must accept the same strings when it reads them back.
 */
package app.database.dao

import androidx.room.F
import androidx.room.RoomDatabase
import androidx.room.a0
import androidx.room.n
import com.evberio.heycalendar.library.database.entity.DbSyncRecord
import com.evberio.heycalendar.library.database.entity.SyncRecordType
import com.evberio.heycalendar.library.models.models.CalendarId
import app.database.callables.DatabaseCallable

class SyncRecordDao(__db: RoomDatabase) : DatabaseDao, dao.SyncRecordDao {
    @JvmField
    val database: RoomDatabase = __db

    @JvmField
    val upsertAdapter: io.sentry.internal.debugmeta.c_2

    init {
        // Created but never kept.
        DaoUpdateAdapter(__db, 18, false)
        // Unlike EventDao, both halves of the kept adapter pair are sync-record adapters that
        // receive this DAO.
        upsertAdapter = io.sentry.internal.debugmeta.c_2(8, SyncRecordInsertAdapter(__db, this), SyncRecordUpdateAdapter(__db, this))
    }

    override suspend fun insert(record: DbSyncRecord) {
        // Type 4 upserts the record in its own transaction.
        androidx.room.d_2.d(database, DatabaseCallable(this, 4, record, false))
    }

    override suspend fun deleteByUrl(url: String) {
        androidx.room.d_2.d(database, java.util.concurrent.Callable {
            val statement = database.compileStatement("DELETE FROM sync_record WHERE sync_url = ?")
            try {
                statement.bindString(1, url)
                // runInTransaction commits only if the block returns; the finally closes the
                // statement whether or not the delete throws.
                database.runInTransaction<Int> { statement.executeUpdateDelete() }
            } finally {
                statement.close()
            }
        })
    }

    /**
     * Looks up by id, type and calendar, where a null calendar means a row whose calendar_id is
     * NULL.
     */
    override fun findRecord(
        id: Long,
        type: SyncRecordType,
        calendarId: CalendarId?,
    ): DbSyncRecord? {
        // The calendar id appears twice in the SQL, so a null id matches NULL rows through the IS
        // NULL branch, which plain equality would never match; that is why there are 4
        // placeholders.
        val statement = androidx.room.d_2.a(
            4,
            "\n            SELECT * FROM sync_record WHERE id = ? AND type = ? AND \n            (calendar_id = ? OR (calendar_id IS NULL and ? IS NULL))\n    ",
        )
        statement.F(1, id)
        statement.n(2, typeToString(type))
        val calendarIdValue: Long? = calendarId?.value
        if (calendarIdValue == null) {
            statement.a0(3)
        } else {
            statement.F(3, calendarIdValue)
        }
        // Position 4 must get the same value as position 3 for the null test to line up with the
        // equality test.
        val calendarIdValue1: Long? = calendarId?.value
        if (calendarIdValue1 == null) {
            statement.a0(4)
        } else {
            statement.F(4, calendarIdValue1)
        }
        val database = this.database
        // The query below blocks the calling thread, so Room's check runs before it.
        database.assertNotSuspendingTransaction()
        var record: DbSyncRecord? = null
        val cursor = android.support.v4.media.session.g_2.J(database, statement, false)
        try {
            val idIndex = a.a_2.C(cursor, "id")
            val calendarIdIndex = a.a_2.C(cursor, "calendar_id")
            val typeIndex = a.a_2.C(cursor, "type")
            val syncUrlIndex = a.a_2.C(cursor, "sync_url")
            // Only the first row is read; with no row the method returns null.
            if (cursor.moveToFirst()) {
                val recordId = cursor.getLong(idIndex)
                val recordCalendarId = if (!cursor.isNull(calendarIdIndex)) {
                    CalendarId(cursor.getLong(calendarIdIndex))
                } else {
                    null
                }
                val typeString: String = cursor.getString(typeIndex)
                // Must mirror typeToString; any other stored text throws IllegalArgumentException
                // after the cursor and statement are released.
                val recordType = when (typeString) {
                    "Calendars" -> SyncRecordType.Calendars
                    "Recordings" -> SyncRecordType.Recordings
                    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $typeString")
                }
                val syncUrl = cursor.getString(syncUrlIndex)
                record = DbSyncRecord(recordId, recordCalendarId, recordType, syncUrl)
            }
        } finally {
            cursor.close()
            // The statement is released along with the cursor on every exit, including the enum
            // failure.
            statement.release()
        }
        return record
    }

    companion object {
        @JvmStatic
        fun typeToString(type: SyncRecordType): String {
            return when (type) {
                SyncRecordType.Calendars -> "Calendars"
                SyncRecordType.Recordings -> "Recordings"
            }
        }
    }
}
