/*
 * Loads up to 100 reminders falling in the seven days after a given instant, restricted to
 * calendars whose status row marks them enabled. A fixed Room query first fetches the enabled
 * calendars. A second SQL string is then built with one placeholder per calendar id. The ids, the
 * two range bounds and the limit are bound in placeholder order, and the query runs through the
 * reminder DAO's database.
 */
package com.evberio.heycalendar.library.reminders.scheduling

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.models.models.CalendarId
import app.database.dao.CalendarDao
import app.database.dao.CalendarDaoImpl
import app.database.dao.CalendarQueryCallable
import app.database.dao.EventDao
import app.database.dao.ReminderEventsCall
import P3.IdentityScopeHolder
import relations.EventReminderPair
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class RemindersLocalSource(
    scopeHolder: IdentityScopeHolder,
) {
    private val reminderDao: EventDao = scopeHolder.identityScope.get()
    /**
     * The cast is needed because the calendar query below reads the database from the
     * implementation type; any other CalendarDao implementation makes this initializer throw
     * ClassCastException.
     */
    private val calendarDao = scopeHolder.identityScope.get<CalendarDao>() as CalendarDaoImpl

    /**
     * Queries the Room database for upcoming reminders (hard max limit to 100).
     */
    suspend fun loadReminders(start: Instant): List<EventReminderPair> {
        // The window is half-open: start is included and start plus exactly seven days is
        // excluded, matching the >= and < comparisons in the SQL below.
        val end = start.plus(7, ChronoUnit.DAYS)
        val calendarQuery = RoomSQLiteQuery.acquire(
            "SELECT calendars.* FROM calendars JOIN calendar_status ON calendars.id = calendar_status.calendar_id WHERE calendar_status.is_enabled = 1",
            0,
        )
        // The false argument runs this read outside a transaction, while the reminder query below
        // passes true.
        val enabledCalendars: List<DbCalendar> = CoroutinesRoom.execute(
            calendarDao.database,
            false,
            CancellationSignal(),
            CalendarQueryCallable(calendarDao, calendarQuery, 1),
        ) as List<DbCalendar>
        val enabledCalendarIds = enabledCalendars
            .map { it.id }

        val builder = StringBuilder()
        builder.append("\n        SELECT * FROM reminders WHERE calendar_id IN (")
        val size = enabledCalendarIds.size
        // appendPlaceholders writes size comma-separated question marks, so three ids give ?,?,?
        // and bind positions 1 to size line up with them.
        appendPlaceholders(builder, size)
        builder.append(") AND ")
        builder.append("\n")
        builder.append("        (")
        builder.append("\n            DATETIME(remind_at) >= DATETIME(?) AND DATETIME(remind_at) < DATETIME(")
        builder.append("?)\n        )")
        builder.append("\n        ORDER BY remind_at LIMIT ?\n")
        builder.append("        ")
        // One argument per calendar id, then the range start, the range end and the limit
        val argumentCount = size + 3
        val query = RoomSQLiteQuery.acquire(builder.toString(), argumentCount)
        var index = 1
        for (id in enabledCalendarIds) {
            query.bindLong(index, id.value)
            index++
        }
        val formatter = DateTimeFormatter.ISO_INSTANT
        // Positions follow the SQL order: with three ids, start binds at 4, end at 5 and the limit
        // at 6. ISO_INSTANT writes UTC text ending in Z, which DATETIME() parses before comparing.
        query.bindString(size + 1, formatter.format(start))
        query.bindString(size + 2, formatter.format(end))
        query.bindLong(argumentCount, 100)
        return CoroutinesRoom.execute(
            reminderDao.database,
            true,
            CancellationSignal(),
            ReminderEventsCall(reminderDao, query, 1),
        ) as List<EventReminderPair>
    }
}
