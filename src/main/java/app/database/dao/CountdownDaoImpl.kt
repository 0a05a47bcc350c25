/*
 * Implements the countdown DAO over a RoomDatabase. Writes go through CountdownBatchCallable and
 * reads through CountdownQueryCallable, using SQL whose IN list is sized to the ids given. The
 * batch callable reaches back into this object for db and the upsert adapter, which is why both
 * are public @JvmField fields. Each read builds its SQL, creates a statement sized to its
 * placeholders, and binds the ids at positions 1 to n. Any date arguments are bound after the ids.
 */
package app.database.dao

import androidx.room.RoomDatabase
import androidx.room.d_2

import com.evberio.heycalendar.library.database.entity.DbRealizedCountdown
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedCountdownId
import dao.CountdownDao

import io.sentry.internal.debugmeta.c_2

import kotlinx.coroutines.flow.Flow
import relations.CountdownWithEventStart
import relations.CountdownWithTitle
import android.os.CancellationSignal
import com.evberio.heycalendar.library.models.models.RealizedEventId

import java.time.LocalDate
import java.time.format.DateTimeFormatter.ISO_DATE

class CountdownDaoImpl(
    @JvmField val db: RoomDatabase,
) : BaseDao, CountdownDao {
    init {
        // Built but not kept.
        CalendarEntityInserter(db, 4, false)
    }

    /**
     * CountdownBatchCallable's upsert branch reads this inside its own transaction. No method here
     * calls it directly.
     */
    @JvmField
    val __upsertAdapterOfCountdown: c_2
            = c_2(8, CalendarEntityUpdater(db, 2, false), CalendarEntityInserter(db, 5, false))

    /**
     * The callable holds the ArrayList copy, so later changes to the caller's list do not reach
     * it. Whatever the upsert adapter returns is cast unchecked to List<Long>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveCountdowns(countdowns: List<DbRealizedCountdown>): List<Long> =
        d_2.d(db, CountdownBatchCallable(this, ArrayList(countdowns))) as List<Long>

    /**
     * Passing the list before the DAO selects the delete mode. The callable's result is discarded.
     */
    override suspend fun deleteCountdowns(ids: List<RealizedCountdownId>) {
        d_2.d(db, CountdownBatchCallable(ArrayList(ids), this))
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeCountdowns(
        calendarIds: List<CalendarId>,
        from: LocalDate,
        toExclusive: LocalDate,
    ): Flow<List<CountdownWithTitle>> {
        // A countdown matches when its start date or its end date lies in [from, toExclusive).
        // Both are compared through DATE(), so only the day counts. Each row carries its event's
        // title, and rows are ordered by the event's start.
        val stringBuilder = StringBuilder()
        stringBuilder.append("\n        SELECT countdowns.*, events.title FROM countdowns, events\n        WHERE countdowns.calendar_id in (")
        val size = calendarIds.size
        com.bumptech.glide.c_2.m(size, stringBuilder)
        stringBuilder.append(") AND countdowns.event_id = events.id AND\n" +
                "        (\n" +
                "            (DATE(countdowns.starts_at) >= DATE(?) AND DATE(countdowns.starts_at) < DATE(?)) OR\n" +
                "            (DATE(countdowns.ends_at) >= DATE(?) AND DATE(countdowns.ends_at) < DATE(?))\n" +
                "        )\n" +
                "        ORDER BY events.starts_at\n" +
                "        ")
        val sql = stringBuilder.toString()
        // The placeholders are the ids followed by four dates. With two calendar ids, positions 1
        // and 2 hold the ids, 3 and 5 hold from, 4 and 6 hold toExclusive, and argCount is 6.
        val argCount = size + 4
        val stmt = androidx.room.d_2.a(argCount, sql)
        var _argIndex = 1
        calendarIds.forEach { _item -> stmt.bindLong(_argIndex, _item.value); _argIndex++ }
        // ISO_DATE renders a LocalDate as year-month-day with no offset, the form that SQLite's
        // DATE() reads.
        stmt.bindString(size + 1, from.format(ISO_DATE))
        stmt.bindString(size + 2, toExclusive.format(ISO_DATE))
        stmt.bindString(size + 3, from.format(ISO_DATE))
        // argCount equals size + 4, so this binds the last placeholder.
        stmt.bindString(argCount, toExclusive.format(ISO_DATE))
        // Both tables are listed because the statement reads from both of them.
        return androidx.room.d_2.b(db, arrayOf("countdowns", "events"), CountdownQueryCallable(this, stmt, 1))
            as Flow<List<CountdownWithTitle>>
    }

    /**
     * Uses an inner JOIN, so a countdown whose event_id has no events row is left out. The event's
     * start comes back under the alias event_starts_at.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getCountdownsWithEventStart(eventIds: List<RealizedEventId>): List<CountdownWithEventStart> {
        val sql = StringBuilder(
            "SELECT countdowns.*, events.starts_at AS event_starts_at FROM countdowns " +
                "JOIN events ON countdowns.event_id = events.id WHERE countdowns.event_id IN (",
        )
        com.bumptech.glide.c_2.m(eventIds.size, sql)
        sql.append(")")
        // Only ids are bound here, so the statement is sized to eventIds.size.
        val stmt = d_2.a(eventIds.size, sql.toString())
        eventIds.forEachIndexed { index, eventId -> stmt.bindLong(index + 1, eventId.value) }
        // Mode 0 pairs each row with its event start and releases the query after its one run.
        return d_2.e(db, false, CancellationSignal(), CountdownQueryCallable(this, stmt, 0)) as List<CountdownWithEventStart>
    }
}
