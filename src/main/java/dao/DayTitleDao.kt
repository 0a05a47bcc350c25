package dao

import com.evberio.heycalendar.library.database.entity.DbDayTitle
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.DayTitleId
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** Room DAO of the day_titles table (DayTitleDaoImpl). */
interface DayTitleDao {

    /** Inserts the titles, or updates those already stored; returns their row ids. */
    suspend fun saveDayTitles(dayTitles: List<DbDayTitle>): List<Long>

    /** Deletes the titles with these ids. */
    suspend fun deleteDayTitles(ids: List<DayTitleId>)


    /** The titles of these calendars on the days [from, toExclusive). */
    fun observe(calendarIds: List<CalendarId>, from: LocalDate, toExclusive: LocalDate): Flow<List<DbDayTitle>>
}
