/*
 * Serves two tables through one adapter class. mode, fixed by the constructor, picks both the SQL
 * from createQuery and how bind fills its placeholders, so each branch must bind in the column
 * order of its own query. Sync records bind all four columns, including the caller's id. Log
 * entries send their id through nullif(?, 0), so an id of 0 is inserted as NULL.
 */
package app.database.dao

import androidx.room.RoomDatabase
import com.evberio.heycalendar.library.database.entity.DbSyncRecord
import com.evberio.shared.library.logging.data.LogDao
import com.evberio.shared.library.logging.data.DbPublicLogEntry as LogEntry
import com.evberio.shared.library.logging.data.PublicLogDatabase_Impl

/**
 * Insert adapter for sync records (mode 0) or log entries (mode 1).
 */
class SyncRecordInsertAdapter : androidx.room.h_2<Any> {
    @JvmField
    val mode: Int

    @JvmField
    val owner: Any

    constructor(logDao: LogDao, database: PublicLogDatabase_Impl) : super(database, 0) {
        mode = 1
        owner = logDao
    }

    constructor(database: RoomDatabase, dao: SyncRecordDao) : super(database) {
        mode = 0
        owner = dao
    }

    /**
     * Positions follow the column list in createQuery: for sync records 1 is id, 2 is calendar_id,
     * 3 is type and 4 is sync_url.
     */
    override fun bind(statement: V1.g_2, entity: Any) {
        when (mode) {
            0 -> {
                val record = entity as DbSyncRecord
                statement.F(1, record.id)
                val calendarId: Long? = record.calendarId?.value
                if (calendarId == null) {
                    statement.a0(2)
                } else {
                    statement.F(2, calendarId)
                }
                statement.n(3, SyncRecordDao.typeToString(record.type))
                val syncUrl = record.syncUrl
                if (syncUrl == null) statement.a0(4) else statement.n(4, syncUrl)
            }
            else -> {
                val entry = entity as LogEntry
                statement.F(1, entry.id)
                val timestamp = entry.timestamp
                // The timestamp is stored as epoch milliseconds and the level as its logcat level
                // number, not as the enum.
                statement.F(2, timestamp.toEpochMilli())
                val level = entry.level
                statement.F(3, level.logcatLevel.toLong())
                statement.n(4, entry.tag)
                statement.n(5, entry.message)
            }
        }
    }

    override fun createQuery(): String {
        return when (mode) {
            // Plain INSERT, so a row whose id already exists makes this statement fail.
            0 -> "INSERT INTO `sync_record` (`id`,`calendar_id`,`type`,`sync_url`) VALUES (?,?,?,?)"
            else -> "INSERT OR ABORT INTO `log_entries` (`id`,`timestamp`,`level`,`tag`,`message`) VALUES (nullif(?, 0),?,?,?,?)"
        }
    }
}
