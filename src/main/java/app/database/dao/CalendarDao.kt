package app.database.dao

import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.models.models.CalendarId
import dao.CalendarStatusDao
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the calendars table (CalendarDaoImpl). The calendar_status rows are read and
 * written through the same DAO, see [CalendarStatusDao].
 */
interface CalendarDao : CalendarStatusDao {

    /** The personal calendar; throws IllegalStateException when there is none. */
    suspend fun getPersonalCalendars(): DbCalendar

    /** The calendar new items go to: the personal calendar. */
    suspend fun getCurrentCalendar(): DbCalendar = getPersonalCalendars()

    /** Every stored calendar. */
    suspend fun getCalendars(): List<DbCalendar>

    /** The calendars whose status is enabled, again after every change to either table. */
    fun observeEnabledCalendars(): Flow<List<DbCalendar>>

    /** Inserts the calendars, or updates those already stored; returns their row ids. */
    suspend fun saveCalendars(calendars: List<DbCalendar>): List<Long>

    /** Deletes the calendars with these ids. */
    suspend fun deleteCalendars(ids: List<CalendarId>)
}
