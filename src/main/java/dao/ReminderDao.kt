package dao

import com.evberio.heycalendar.library.database.entity.DbReminder
import com.evberio.heycalendar.library.models.models.RealizedEventId

/** Room DAO of the reminders table (app.database.dao.EventDao). */
interface ReminderDao {

    /** Inserts the reminders, or updates those already stored; returns their row ids. */
    suspend fun saveReminders(reminders: List<DbReminder>): List<Long>

    /** Deletes every reminder of these events. */
    suspend fun deleteByEventIds(eventIds: List<RealizedEventId>)
}
