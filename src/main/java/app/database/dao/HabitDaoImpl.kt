/*
 * Implements the habit DAO over a RoomDatabase. HabitBatchCallable does the saves and deletes.
 * observe builds its own SQL with an IN list sized to the calendar ids and hands the statement to
 * DatabaseCallable. The batch callable reads db and the upsert adapter straight from this object.
 */
package app.database.dao

import androidx.room.RoomDatabase
import androidx.room.d_2
import app.database.callables.DatabaseCallable
import com.evberio.heycalendar.library.database.entity.DbHabit
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.HabitId
import dao.HabitDao

import io.sentry.internal.debugmeta.c_2
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow

class HabitDaoImpl(
    @JvmField val db: RoomDatabase,
) : BaseDao, HabitDao {
    init {
        // Built but not kept.
        CalendarEntityInserter(db, 14, false)
    }

    /**
     * Read only by HabitBatchCallable's upsert branch, inside its transaction.
     */
    @JvmField
    val __upsertAdapterOfHabit: c_2
            = c_2(8, CalendarEntityUpdater(db, 7, false), CalendarEntityInserter(db, 15, false))

    /**
     * The callable holds a copied ArrayList. The upsert result is cast unchecked to List<Long>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveHabits(habits: List<DbHabit>): List<Long> =
        d_2.d(db, HabitBatchCallable(this, ArrayList(habits))) as List<Long>

    /**
     * Passing the list before the DAO picks the delete mode.
     */
    override suspend fun deleteHabits(ids: List<HabitId>) {
        d_2.d(db, HabitBatchCallable(ArrayList(ids), this))
    }

    /**
     * Has no lower bound: every habit in the given calendars whose start day is before toExclusive
     * is returned, ordered by created_at.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observe(calendarIds: List<CalendarId>, toExclusive: LocalDate): Flow<List<DbHabit>> {
        val sql = StringBuilder("SELECT * FROM habits WHERE calendar_id IN (")
        com.bumptech.glide.c_2.m(calendarIds.size, sql)
        sql.append(") AND DATE(starts_at) < DATE(?) ORDER BY created_at")
        // One placeholder per calendar id plus one for the date. With three ids, the statement has
        // four placeholders and the date goes at position 4.
        val query = d_2.a(calendarIds.size + 1, sql.toString())
        calendarIds.forEachIndexed { index, calendarId -> query.bindLong(index + 1, calendarId.value) }
        query.bindString(calendarIds.size + 1, DateTimeFormatter.ISO_DATE.format(toExclusive))
        // Type 3 reads habits and keeps the query for every re-run.
        return d_2.b(db, arrayOf("habits"), DatabaseCallable(3, query, this)) as Flow<List<DbHabit>>
    }
}
