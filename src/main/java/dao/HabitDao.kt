package dao

import com.evberio.heycalendar.library.database.entity.DbHabit
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.HabitId
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** Room DAO of the habits table (HabitDaoImpl). */
interface HabitDao {

    /** Inserts the habits, or updates those already stored; returns their row ids. */
    suspend fun saveHabits(habits: List<DbHabit>): List<Long>

    /** Deletes the habits with these ids. */
    suspend fun deleteHabits(ids: List<HabitId>)


    /** The habits of these calendars that start before [toExclusive]. */
    fun observe(calendarIds: List<CalendarId>, toExclusive: LocalDate): Flow<List<DbHabit>>
}
