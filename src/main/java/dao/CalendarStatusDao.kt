package dao

import com.evberio.heycalendar.library.database.entity.DbCalendarStatus

/** Room DAO of the calendar_status table: whether each calendar is shown. */
interface CalendarStatusDao {

    /** The status of calendar [calendarId]; throws IllegalStateException when it has none. */
    suspend fun getCalendarStatus(calendarId: Long): DbCalendarStatus

    /** Stores [status]; an id of 0 gives the row a new id. */
    suspend fun insert(status: DbCalendarStatus)

    /** Deletes [status]. */
    suspend fun delete(status: DbCalendarStatus)
}
