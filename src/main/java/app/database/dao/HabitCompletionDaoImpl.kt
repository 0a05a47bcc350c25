/*
 * Implements the habit-completion DAO over a RoomDatabase. HabitCompletionBatchCallable runs the
 * saves and deletes. observe builds a date-window query over completion dates with the shared
 * helpers, and HabitCompletionQuery runs it. The batch callable reads db and the upsert adapter
 * directly from this object.
 */
package app.database.dao

import androidx.room.RoomDatabase
import androidx.room.d_2
import com.evberio.heycalendar.library.database.entity.DbHabitCompletion
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.HabitCompletionId
import dao.HabitCompletionDao

import io.sentry.internal.debugmeta.c_2
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

class HabitCompletionDaoImpl(
    @JvmField val db: RoomDatabase,
) : BaseDao, HabitCompletionDao {
    @JvmField
    val __insertAdapterOfHabitCompletion: CalendarEntityInserter
            = CalendarEntityInserter(db, 12)

    /**
     * HabitCompletionBatchCallable's upsert branch reads this inside its transaction.
     */
    @JvmField
    val __upsertAdapterOfHabitCompletion: c_2
            = c_2(8, CalendarEntityUpdater(db, 6), CalendarEntityInserter(db, 13))

    /**
     * The callable keeps the ArrayList copy. The upsert result is cast unchecked to List<Long>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveHabitCompletions(completions: List<DbHabitCompletion>): List<Long> =
        d_2.d(db, HabitCompletionBatchCallable(this, ArrayList(completions))) as List<Long>

    /**
     * The list-first argument order selects the delete mode.
     */
    override suspend fun deleteHabitCompletions(ids: List<HabitCompletionId>) {
        d_2.d(db, HabitCompletionBatchCallable(ArrayList(ids), this))
    }

    @Suppress("UNCHECKED_CAST")
    override fun observe(
        calendarIds: List<CalendarId>,
        from: LocalDate,
        toExclusive: LocalDate,
    ): Flow<List<DbHabitCompletion>> {
        // completed_at is compared by day. The first placeholder is the exclusive end and the
        // second the inclusive start, so the arguments must be bound end first. Rows come back in
        // completion order.
        val query = eventWindowQuery(
            "habits_completions",
            calendarIds,
            "DATE(completed_at) < DATE(?) AND DATE(completed_at) >= DATE(?)",
            dayWindowArgs(from, toExclusive),
            orderBy = "completed_at",
        )
        return d_2.b(db, arrayOf("habits_completions"), HabitCompletionQuery(this, query, 1))
            as Flow<List<DbHabitCompletion>>
    }
}
