/*
 * Reads and writes unrealized events in the unrealized_events table. Both writes copy the caller's
 * list into a RealizedEventBatchCallable and pass it to d_2.d. Each observer builds a windowed SQL
 * query and passes it to d_2.b inside an UnrealizedEventQuery. The all_day flag keeps timed and
 * all-day events apart. The query index, 1 or 3, picks which branch of the callable's call() reads
 * the rows.
 */
package app.database.dao

import androidx.room.d_2
import androidx.room.v_2
import com.evberio.heycalendar.library.database.entity.DbUnrealizedEvent
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import dao.UnrealizedEventDao
import io.sentry.internal.debugmeta.c_2
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

class UnrealizedEventDaoImpl(@JvmField val database: v_2) : BaseDao, UnrealizedEventDao {

    @JvmField
    val updateAdapter: c_2

    init {
        CalendarEntityInserter(database, 25, false)
        // Set here rather than at the declaration; Kotlin requires this val to be assigned exactly
        // once before construction finishes.
        this.updateAdapter = c_2(8, CalendarEntityUpdater(database, 12, false), CalendarEntityInserter(database, 26, false))
    }

    /** The database, under the name the event detail query uses. */
    val db: v_2
        get() = database

    /**
     * The events go in as a new ArrayList, so later changes to the caller's list are not seen.
     * Because the cast is unchecked, a wrong element type would only fail when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveEvents(events: List<DbUnrealizedEvent>): List<Long> =
        d_2.d(database, RealizedEventBatchCallable(this, ArrayList(events))) as List<Long>

    override suspend fun deleteByParentEventIds(parentIds: List<RealizedEventId>) {
        d_2.d(database, RealizedEventBatchCallable(ArrayList(parentIds), this))
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeTimed(
        calendarIds: List<CalendarId>,
        from: Instant,
        toExclusive: Instant,
    ): Flow<List<DbUnrealizedEvent>> {
        // The first placeholder is compared with starts_at and the second with ends_at, so the
        // arguments must come as upper bound, then lower bound. Take a 09:00 to 10:00 window: an
        // event from 08:30 to 09:00 still matches, because its end equals the lower bound and the
        // test is >=.
        val query = eventWindowQuery(
            "unrealized_events",
            calendarIds,
            "all_day = 0 AND DATETIME(starts_at) < DATETIME(?) AND DATETIME(ends_at) >= DATETIME(?)",
            timeWindowArgs(from, toExclusive),
        )
        return d_2.b(database, arrayOf("unrealized_events"), UnrealizedEventQuery(this, query, 1))
            as Flow<List<DbUnrealizedEvent>>
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeAllDay(
        calendarIds: List<CalendarId>,
        from: LocalDate,
        toExclusive: LocalDate,
    ): Flow<List<DbUnrealizedEvent>> {
        // The same overlap test, but on DATE() values, so only the day part of each timestamp is
        // compared.
        val query = eventWindowQuery(
            "unrealized_events",
            calendarIds,
            "all_day = 1 AND DATE(starts_at) < DATE(?) AND DATE(ends_at) >= DATE(?)",
            dayWindowArgs(from, toExclusive),
        )
        return d_2.b(database, arrayOf("unrealized_events"), UnrealizedEventQuery(this, query, 3))
            as Flow<List<DbUnrealizedEvent>>
    }
}
