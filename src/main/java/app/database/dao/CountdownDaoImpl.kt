package app.database.dao

import androidx.room.RoomDatabase

import com.evberio.heycalendar.library.models.models.CalendarId

import io.sentry.internal.debugmeta.c_2

import kotlinx.coroutines.flow.Flow

import java.time.LocalDate
import java.time.format.DateTimeFormatter.ISO_DATE

class CountdownDaoImpl(
    public val db: RoomDatabase,
) : BaseDao {
    init {
        // Built but not kept.
        CalendarEntityInserter(db, 4, false)
    }

    /**
     * The batch callable calls this inside the transaction it opens on db.
     */
    val __upsertAdapterOfCountdown: c_2
            = c_2(8, CalendarEntityUpdater(db, 2, false), CalendarEntityInserter(db, 5, false))

    fun observeCountdowns(
        calendarIds: ArrayList<CalendarId>,
        from: LocalDate,
        toExclusive: LocalDate,
    ): Flow<*> {
        val stringBuilder = StringBuilder()
        stringBuilder.append("\n        SELECT countdowns.*, events.title FROM countdowns, events\n        WHERE countdowns.calendar_id in (")
        val size = calendarIds.size
        com.bumptech.glide.c_2.m(size, stringBuilder)
        // DATE() drops the time part, so a countdown matches when its start day or end day lies in
        // [from, toExclusive).
        stringBuilder.append(") AND countdowns.event_id = events.id AND\n" +
                "        (\n" +
                "            (DATE(countdowns.starts_at) >= DATE(?) AND DATE(countdowns.starts_at) < DATE(?)) OR\n" +
                "            (DATE(countdowns.ends_at) >= DATE(?) AND DATE(countdowns.ends_at) < DATE(?))\n" +
                "        )\n" +
                "        ORDER BY events.starts_at\n" +
                "        ")
        val sql = stringBuilder.toString()
        // There is one placeholder per calendar id plus four dates. Two ids give 6: ids at 1 and
        // 2, from at 3 and 5, toExclusive at 4 and 6.
        val argCount = size + 4
        val stmt = androidx.room.d_2.a(argCount, sql)
        var _argIndex = 1
        calendarIds.forEach { _item -> stmt.bindLong(_argIndex, _item.unbox_impl()); _argIndex++ }
        stmt.bindString(size + 1, from.format(ISO_DATE))
        stmt.bindString(size + 2, toExclusive.format(ISO_DATE))
        stmt.bindString(size + 3, from.format(ISO_DATE))
        stmt.bindString(argCount, toExclusive.format(ISO_DATE))
        // Both tables the query reads are listed here.
        return androidx.room.d_2.b(db, arrayOf("countdowns", "events"), CountdownQueryCallable(this, stmt, 1))
    }
}
