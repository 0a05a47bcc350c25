package dao

import com.evberio.heycalendar.library.database.entity.DbUnrealizedCountdown
import com.evberio.heycalendar.library.models.models.CalendarId
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import relations.UnrealizedCountdownWithTitle

/** Room DAO of the unrealized_countdowns table (CountdownQueryDao). */
interface UnrealizedCountdownDao {

    /** Inserts the countdowns, or updates those already stored; returns their row ids. */
    suspend fun saveUnrealizedCountdowns(countdowns: List<DbUnrealizedCountdown>): List<Long>

    /** Deletes the countdowns repeating countdown [parentId]. */
    suspend fun deleteByParentId(parentId: Long)


    /**
     * The countdowns of these calendars whose start day or end day lies in [from, toExclusive),
     * each with its event's title, by event start.
     */
    fun observeCountdowns(
        calendarIds: List<CalendarId>,
        from: LocalDate,
        toExclusive: LocalDate,
    ): Flow<List<UnrealizedCountdownWithTitle>>
}
