/*
 * Implements the event DAO over a RoomDatabase. EventBatchCallable does the writes. Reads are
 * split into timed and all-day windows, each built by eventWindowQuery and run by EventQuery. The
 * batch callable reads db and the upsert adapter straight from this object.
 */
package app.database.dao

import androidx.room.RoomDatabase
import androidx.room.d_2
import com.evberio.heycalendar.library.database.entity.DbRealizedEvent
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import dao.EventDao

import io.sentry.internal.debugmeta.c_2
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

class EventDaoImpl(
    @JvmField val db: RoomDatabase,
) : BaseDao, EventDao {
    init {
        // Built but not kept.
        CalendarEntityInserter(db, 10, false)
    }

    /**
     * Read only by EventBatchCallable's upsert branch, within its transaction.
     */
    @JvmField
    val __upsertAdapterOfEvent: c_2
            = c_2(8, CalendarEntityUpdater(db, 5, false), CalendarEntityInserter(db, 11, false))

    /**
     * The callable holds an ArrayList copy. The upsert result is cast unchecked to List<Long>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveEvents(events: List<DbRealizedEvent>): List<Long> =
        d_2.d(db, EventBatchCallable(this, ArrayList(events))) as List<Long>

    /**
     * Putting the list before the DAO selects the delete mode.
     */
    override suspend fun deleteEvents(ids: List<RealizedEventId>) {
        d_2.d(db, EventBatchCallable(ArrayList(ids), this))
    }

    /**
     * Only rows with all_day = 0 are read, and the times are compared with DATETIME() at full
     * precision. Each placeholder's test needs the exclusive end first, then the start.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeTimed(
        calendarIds: List<CalendarId>,
        from: Instant,
        toExclusive: Instant,
    ): Flow<List<DbRealizedEvent>> {
        // An event overlaps the window when it starts before its end and ends at or after its
        // start, so an event of no length at the start still shows.
        val query = eventWindowQuery(
            "events",
            calendarIds,
            "all_day = 0 AND DATETIME(starts_at) < DATETIME(?) AND DATETIME(ends_at) >= DATETIME(?)",
            timeWindowArgs(from, toExclusive),
        )
        // Timed and all-day reads hand EventQuery different modes, 1 and 3, over the same events
        // table.
        return d_2.b(db, arrayOf("events"), EventQuery(this, query, 1)) as Flow<List<DbRealizedEvent>>
    }

    /**
     * Applies the same overlap shape as observeTimed, but to all_day = 1 rows and through DATE(),
     * so only days count. An event whose end date equals from still matches, because the end test
     * is >=.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeAllDay(
        calendarIds: List<CalendarId>,
        from: LocalDate,
        toExclusive: LocalDate,
    ): Flow<List<DbRealizedEvent>> {
        val query = eventWindowQuery(
            "events",
            calendarIds,
            "all_day = 1 AND DATE(starts_at) < DATE(?) AND DATE(ends_at) >= DATE(?)",
            dayWindowArgs(from, toExclusive),
        )
        // Uses mode 3, unlike the timed read's mode 1. Only the events table is watched.
        return d_2.b(db, arrayOf("events"), EventQuery(this, query, 3)) as Flow<List<DbRealizedEvent>>
    }
}
