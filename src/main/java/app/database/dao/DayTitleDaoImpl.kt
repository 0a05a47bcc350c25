/*
 * Implements the day-title DAO over a RoomDatabase. DayTitleBatchCallable does the saves and
 * deletes, and observe builds a date-window query with the shared helpers, which
 * DayTitleQueryCallable runs. The batch callable reads db and the upsert adapter directly from
 * this object.
 */
package app.database.dao

import androidx.room.RoomDatabase
import androidx.room.d_2
import com.evberio.heycalendar.library.database.entity.DbDayTitle
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.DayTitleId
import dao.DayTitleDao

import io.sentry.internal.debugmeta.c_2
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

class DayTitleDaoImpl(
    @JvmField val db: RoomDatabase,
) : BaseDao, DayTitleDao {
    init {
        // Built but not kept.
        CalendarEntityInserter(db, 8, false)
    }

    /**
     * DayTitleBatchCallable's upsert branch reads this inside its transaction.
     */
    @JvmField
    val __upsertAdapterOfDayTitle: c_2
            = c_2(8, CalendarEntityUpdater(db, 4, false), CalendarEntityInserter(db, 9, false))

    /**
     * The callable holds the copied list. The upsert result is cast unchecked to List<Long>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveDayTitles(dayTitles: List<DbDayTitle>): List<Long> =
        d_2.d(db, DayTitleBatchCallable(this, ArrayList(dayTitles))) as List<Long>

    /**
     * The list-first constructor chooses the delete mode.
     */
    override suspend fun deleteDayTitles(ids: List<DayTitleId>) {
        d_2.d(db, DayTitleBatchCallable(ArrayList(ids), this))
    }

    @Suppress("UNCHECKED_CAST")
    override fun observe(
        calendarIds: List<CalendarId>,
        from: LocalDate,
        toExclusive: LocalDate,
    ): Flow<List<DbDayTitle>> {
        // The first placeholder is the exclusive upper bound and the second the inclusive lower
        // bound, both tested against the date column. The arguments must therefore be bound end
        // first, then start. Results are ordered by date.
        val query = eventWindowQuery(
            "day_titles",
            calendarIds,
            "DATE(date) < DATE(?) AND DATE(date) >= DATE(?)",
            dayWindowArgs(from, toExclusive),
            orderBy = "date",
        )
        return d_2.b(db, arrayOf("day_titles"), DayTitleQueryCallable(this, query, 1)) as Flow<List<DbDayTitle>>
    }
}
