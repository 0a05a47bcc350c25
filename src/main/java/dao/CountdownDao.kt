package dao

import com.evberio.heycalendar.library.database.entity.DbRealizedCountdown
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedCountdownId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import relations.CountdownWithEventStart
import relations.CountdownWithTitle

/** Room DAO of the countdowns table (CountdownDaoImpl). */
interface CountdownDao {

    /** Inserts the countdowns, or updates those already stored; returns their row ids. */
    suspend fun saveCountdowns(countdowns: List<DbRealizedCountdown>): List<Long>

    /** Deletes the countdowns with these ids. */
    suspend fun deleteCountdowns(ids: List<RealizedCountdownId>)


    /**
     * The countdowns of these calendars whose start day or end day lies in [from, toExclusive),
     * each with its event's title, by event start.
     */
    fun observeCountdowns(
        calendarIds: List<CalendarId>,
        from: LocalDate,
        toExclusive: LocalDate,
    ): Flow<List<CountdownWithTitle>>

    /** The countdowns of these events, each with the start of its event. */
    suspend fun getCountdownsWithEventStart(eventIds: List<RealizedEventId>): List<CountdownWithEventStart>
}
