/*
 * Writes every column of the sync_record row with a matching id, as the update half of
 * SyncRecordDao's upsertAdapter.
 */
package app.database.dao

import androidx.room.RoomDatabase
import com.evberio.heycalendar.library.database.entity.DbSyncRecord

class SyncRecordUpdateAdapter(database: RoomDatabase, @JvmField val dao: SyncRecordDao) :
    androidx.room.g_2<DbSyncRecord>(database) {

    override fun bind(statement: V1.g_2, entity: DbSyncRecord) {
        val id = entity.id
        statement.F(1, id)
        val calendarId: Long? = entity.calendarId?.value
        if (calendarId == null) {
            statement.a0(2)
        } else {
            statement.F(2, calendarId)
        }
        statement.n(3, SyncRecordDao.typeToString(entity.type))
        val syncUrl = entity.syncUrl
        if (syncUrl == null) statement.a0(4) else statement.n(4, syncUrl)
        // Position 5 is the WHERE id and gets the same id as position 1, so this update never
        // changes a row's id.
        statement.F(5, id)
    }

    override fun createQuery(): String {
        return "UPDATE `sync_record` SET `id` = ?,`calendar_id` = ?,`type` = ?,`sync_url` = ? WHERE `id` = ?"
    }
}
