/*
 * Implements the day-background DAO over a RoomDatabase. Saves and deletes go through
 * DayBackgroundBatchCallable. observe builds a date-window query with the shared helpers and hands
 * it to DatabaseCallable. The batch callable reads db and the upsert adapter straight from this
 * object, so both are @JvmField fields.
 */
package app.database.dao

import androidx.room.RoomDatabase
import androidx.room.d_2
import app.database.callables.DatabaseCallable
import com.evberio.heycalendar.library.database.entity.DbDayBackground
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.DayBackgroundId
import dao.DayBackgroundDao

import io.sentry.internal.debugmeta.c_2
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

class DayBackgroundDaoImpl(
    @JvmField val db: RoomDatabase,
) : BaseDao, DayBackgroundDao {
    init {
        // Built but not kept.
        CalendarEntityInserter(db, 6, false)
    }

    /**
     * Read only by DayBackgroundBatchCallable's upsert branch, inside the transaction that branch
     * opens.
     */
    @JvmField
    val __upsertAdapterOfDayBackground: c_2
            = c_2(8, CalendarEntityUpdater(db, 3, false), CalendarEntityInserter(db, 7, false))

    /**
     * The copied ArrayList is what the callable holds. The upsert result is cast unchecked to
     * List<Long>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveDayBackgrounds(dayBackgrounds: List<DbDayBackground>): List<Long> =
        d_2.d(db, DayBackgroundBatchCallable(this, ArrayList(dayBackgrounds))) as List<Long>

    /**
     * The list comes before the DAO, which picks the delete mode. Nothing is returned.
     */
    override suspend fun deleteDayBackgrounds(ids: List<DayBackgroundId>) {
        d_2.d(db, DayBackgroundBatchCallable(ArrayList(ids), this))
    }

    @Suppress("UNCHECKED_CAST")
    override fun observe(
        calendarIds: List<CalendarId>,
        from: LocalDate,
        toExclusive: LocalDate,
    ): Flow<List<DbDayBackground>> {
        // Both placeholders test the same date column: the first as the exclusive upper bound, the
        // second as the inclusive lower bound. The bound arguments must therefore come end first,
        // then start. Rows are ordered by date.
        val query = eventWindowQuery(
            "day_backgrounds",
            calendarIds,
            "DATE(date) < DATE(?) AND DATE(date) >= DATE(?)",
            dayWindowArgs(from, toExclusive),
            orderBy = "date",
        )
        // Type 1 reads day backgrounds and keeps the query for every re-run.
        return d_2.b(db, arrayOf("day_backgrounds"), DatabaseCallable(1, query, this)) as Flow<List<DbDayBackground>>
    }
}
