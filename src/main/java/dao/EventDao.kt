package dao

import com.evberio.heycalendar.library.database.entity.DbRealizedEvent
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** Room DAO of the events table: the realized events (EventDaoImpl). */
interface EventDao {

    /** Inserts the events, or updates those already stored; returns their row ids. */
    suspend fun saveEvents(events: List<DbRealizedEvent>): List<Long>

    /** Deletes the events with these ids. */
    suspend fun deleteEvents(ids: List<RealizedEventId>)


    /** The timed events of these calendars that overlap [from, toExclusive), by start. */
    fun observeTimed(calendarIds: List<CalendarId>, from: Instant, toExclusive: Instant): Flow<List<DbRealizedEvent>>

    /** The all-day events of these calendars that overlap the days [from, toExclusive), by start. */
    fun observeAllDay(calendarIds: List<CalendarId>, from: LocalDate, toExclusive: LocalDate): Flow<List<DbRealizedEvent>>
}
