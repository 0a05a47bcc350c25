package dao

import com.evberio.heycalendar.library.database.entity.DbHabitCompletion
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.HabitCompletionId
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** Room DAO of the habits_completions table (HabitCompletionDaoImpl). */
interface HabitCompletionDao {

    /** Inserts the completions, or updates those already stored; returns their row ids. */
    suspend fun saveHabitCompletions(completions: List<DbHabitCompletion>): List<Long>

    /** Deletes the completions with these ids. */
    suspend fun deleteHabitCompletions(ids: List<HabitCompletionId>)


    /** The completions of these calendars on the days [from, toExclusive). */
    fun observe(calendarIds: List<CalendarId>, from: LocalDate, toExclusive: LocalDate): Flow<List<DbHabitCompletion>>
}
