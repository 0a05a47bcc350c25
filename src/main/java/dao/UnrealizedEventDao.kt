package dao

import com.evberio.heycalendar.library.database.entity.DbUnrealizedEvent
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** Room DAO of the unrealized_events table: the occurrences of recurring events (UnrealizedEventDaoImpl). */
interface UnrealizedEventDao {

    /** Inserts the occurrences, or updates those already stored; returns their row ids. */
    suspend fun saveEvents(events: List<DbUnrealizedEvent>): List<Long>

    /** Deletes every occurrence of these parent events. */
    suspend fun deleteByParentEventIds(parentIds: List<RealizedEventId>)


    /** The timed occurrences of these calendars that overlap [from, toExclusive), by start. */
    fun observeTimed(calendarIds: List<CalendarId>, from: Instant, toExclusive: Instant): Flow<List<DbUnrealizedEvent>>

    /** The all-day occurrences of these calendars that overlap the days [from, toExclusive), by start. */
    fun observeAllDay(calendarIds: List<CalendarId>, from: LocalDate, toExclusive: LocalDate): Flow<List<DbUnrealizedEvent>>
}
