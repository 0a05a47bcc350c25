package dao

import com.evberio.heycalendar.library.database.entity.DbSyncRecord
import com.evberio.heycalendar.library.database.entity.SyncRecordType
import com.evberio.heycalendar.library.models.models.CalendarId

/**
 * Room DAO of the sync_record table (app.database.dao.SyncRecordDao): the URLs an incremental sync
 * continues from.
 */
interface SyncRecordDao {

    /** The record of [modelId] and [syncRecordType] in [calendarId] (null matches null), or null. */
    fun findRecord(modelId: Long, syncRecordType: SyncRecordType, calendarId: CalendarId?): DbSyncRecord?

    /** Stores [record], replacing the one with its id. */
    suspend fun insert(record: DbSyncRecord)


    /** Deletes the records whose URL is [url]. */
    suspend fun deleteByUrl(url: String)
}
