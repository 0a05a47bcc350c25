package app.database.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.d_2
import com.evberio.heycalendar.library.models.models.CalendarId
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * `SELECT * FROM [table]` of the rows in [calendarIds] that match [condition], ordered by
 * [orderBy]: the ids bind first, then [args] in the order of the condition's placeholders.
 */
internal fun eventWindowQuery(
    table: String,
    calendarIds: List<CalendarId>,
    condition: String,
    args: List<String>,
    orderBy: String = "starts_at",
): RoomSQLiteQuery {
    val sql = StringBuilder("SELECT * FROM ").append(table).append(" WHERE calendar_id IN (")
    com.bumptech.glide.c_2.m(calendarIds.size, sql)
    sql.append(") AND ").append(condition).append(" ORDER BY ").append(orderBy)
    val query = d_2.a(calendarIds.size + args.size, sql.toString())
    var argIndex = 1
    for (calendarId in calendarIds) {
        query.bindLong(argIndex++, calendarId.value)
    }
    for (arg in args) {
        query.bindString(argIndex++, arg)
    }
    return query
}

/** The arguments of a "starts before the end, ends at or after the start" instant condition. */
internal fun timeWindowArgs(from: Instant, toExclusive: Instant): List<String> =
    listOf(DateTimeFormatter.ISO_INSTANT.format(toExclusive), DateTimeFormatter.ISO_INSTANT.format(from))

/** The arguments of a "starts before the end, ends at or after the start" day condition. */
internal fun dayWindowArgs(from: LocalDate, toExclusive: LocalDate): List<String> =
    listOf(DateTimeFormatter.ISO_DATE.format(toExclusive), DateTimeFormatter.ISO_DATE.format(from))
