package dao

import com.evberio.heycalendar.library.database.entity.DbDayBackground
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.DayBackgroundId
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** Room DAO of the day_backgrounds table (DayBackgroundDaoImpl). */
interface DayBackgroundDao {

    /** Inserts the backgrounds, or updates those already stored; returns their row ids. */
    suspend fun saveDayBackgrounds(dayBackgrounds: List<DbDayBackground>): List<Long>

    /** Deletes the backgrounds with these ids. */
    suspend fun deleteDayBackgrounds(ids: List<DayBackgroundId>)


    /** The backgrounds of these calendars on the days [from, toExclusive). */
    fun observe(calendarIds: List<CalendarId>, from: LocalDate, toExclusive: LocalDate): Flow<List<DbDayBackground>>
}
