/*
 * Maps the rows of a Room query's cursor to calendar entities, with the integer in charLimit
 * choosing both the row shape and the result form. Modes 0, 1, 4 and every unmatched value build a
 * List<DbCalendar>, and mode 5 builds a List<DbCalendarStatus>. Modes 2 and 3 build a single
 * DbCalendar or DbCalendarStatus from the first row. Modes 0 to 3 release the query in their
 * finally block, so such a callable serves one call only, while the other modes keep the query for
 * repeated calls. Every branch closes its cursor and ends its span in finally, whether mapping
 * succeeds or throws.
 */
package app.database.dao

import android.support.v4.media.session.g_2
import androidx.room.RoomSQLiteQuery
import app.util2.AppUtils
import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.database.entity.DbCalendarColor
import com.evberio.heycalendar.library.database.entity.DbCalendarKind
import com.evberio.heycalendar.library.database.entity.DbCalendarStatus
import com.evberio.heycalendar.library.models.models.CalendarId
import io.sentry.J0_2
import java.util.concurrent.Callable

/**
 * authLogin supplies the database, tagExceptionWorkflow is the query and charLimit is the mode,
 * and all three are fixed for the life of the callable. call binds nothing, so the query must
 * arrive with its placeholders already bound.
 */
class CalendarQueryCallable(
    val authLogin: CalendarDaoImpl,
    val tagExceptionWorkflow: RoomSQLiteQuery,
    val charLimit: Int
) : Callable<Any?> {

    /**
     * Each call opens a new cursor on the same query object. A mode 4 to 6 callable can therefore
     * be invoked many times, but a mode 0 to 3 callable must not be called again after its query
     * is released.
     */
    override fun call(): Any? {
        when (charLimit) {
            0 -> {
                // When parentSpan is null, span is null too and every span?. call below is
                // skipped, so mapping still works without a parent span.
                val parentSpan = J0_2.c()
                val span = parentSpan?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.CalendarDao")
                val database = authLogin.database
                val query = tagExceptionWorkflow
                val cursor = g_2.J(database, query, false)
                val list: ArrayList<DbCalendar>
                try {
                    // Column indexes are looked up by name once, before the loop, so each row is
                    // read by position. The query must return columns with exactly these names.
                    val idIndex = AppUtils.getColumnIndexOrThrow(cursor, "id")
                    val nameIndex = AppUtils.getColumnIndexOrThrow(cursor, "name")
                    val colorIndex = AppUtils.getColumnIndexOrThrow(cursor, "color")
                    val externalIndex = AppUtils.getColumnIndexOrThrow(cursor, "external")
                    val personalIndex = AppUtils.getColumnIndexOrThrow(cursor, "personal")
                    val ownedIndex = AppUtils.getColumnIndexOrThrow(cursor, "owned")
                    val kindIndex = AppUtils.getColumnIndexOrThrow(cursor, "kind")
                    val recordingsUrlIndex = AppUtils.getColumnIndexOrThrow(cursor, "recordings_url")
                    val occurrencesUrlIndex = AppUtils.getColumnIndexOrThrow(cursor, "occurrences_url")
                    // The list is sized to the row count up front. An empty result gives an empty
                    // list, not an error.
                    list = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = CalendarId(cursor.getLong(idIndex))
                        val name = cursor.getString(nameIndex)
                        // colorCode is null for a NULL column. color is also null when the text
                        // matches no DbCalendarColor code, so an unknown code does not throw.
                        val colorCode = if (cursor.isNull(colorIndex)) null else cursor.getString(colorIndex)
                        val color = DbCalendarColor.values().firstOrNull { it.code == colorCode }
                        // Booleans are stored as integers and any nonzero value reads as true: 1
                        // and 2 both give true, and only 0 gives false.
                        val external = cursor.getInt(externalIndex) != 0
                        val personal = cursor.getInt(personalIndex) != 0
                        val owned = cursor.getInt(ownedIndex) != 0
                        // kindCode is declared as a non-null String, so a NULL kind column fails
                        // at this assignment instead of reaching the Normal fallback below.
                        val kindCode: String = cursor.getString(kindIndex)
                        // A kind code matching no DbCalendarKind falls back to Normal, whereas an
                        // unmatched color becomes null.
                        val kind = DbCalendarKind.values().firstOrNull { it.code == kindCode } ?: DbCalendarKind.Normal
                        val recordingsUrl = cursor.getString(recordingsUrlIndex)
                        val occurrencesUrl = cursor.getString(occurrencesUrlIndex)
                        list.add(DbCalendar(id, name, color, external, personal, owned, kind, recordingsUrl, occurrencesUrl))
                    }
                } finally {
                    // Closing, ending the span and releasing all run even when mapping throws. The
                    // release is what makes a mode 0 callable single-use.
                    cursor.close()
                    span?.m()
                    query.release()
                }
                return list
            }
            // Mode 1 maps rows exactly as mode 0 does, including releasing the query, so the two
            // differ only in the number the caller passes.
            1 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.CalendarDao")
                val database = authLogin.database
                val query = tagExceptionWorkflow
                val cursor = g_2.J(database, query, false)
                val list: ArrayList<DbCalendar>
                try {
                    val idIndex = AppUtils.getColumnIndexOrThrow(cursor, "id")
                    val nameIndex = AppUtils.getColumnIndexOrThrow(cursor, "name")
                    val colorIndex = AppUtils.getColumnIndexOrThrow(cursor, "color")
                    val externalIndex = AppUtils.getColumnIndexOrThrow(cursor, "external")
                    val personalIndex = AppUtils.getColumnIndexOrThrow(cursor, "personal")
                    val ownedIndex = AppUtils.getColumnIndexOrThrow(cursor, "owned")
                    val kindIndex = AppUtils.getColumnIndexOrThrow(cursor, "kind")
                    val recordingsUrlIndex = AppUtils.getColumnIndexOrThrow(cursor, "recordings_url")
                    val occurrencesUrlIndex = AppUtils.getColumnIndexOrThrow(cursor, "occurrences_url")
                    list = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = CalendarId(cursor.getLong(idIndex))
                        val name = cursor.getString(nameIndex)
                        val colorCode = if (cursor.isNull(colorIndex)) null else cursor.getString(colorIndex)
                        val color = DbCalendarColor.values().firstOrNull { it.code == colorCode }
                        val external = cursor.getInt(externalIndex) != 0
                        val personal = cursor.getInt(personalIndex) != 0
                        val owned = cursor.getInt(ownedIndex) != 0
                        val kindCode: String = cursor.getString(kindIndex)
                        val kind = DbCalendarKind.values().firstOrNull { it.code == kindCode } ?: DbCalendarKind.Normal
                        val recordingsUrl = cursor.getString(recordingsUrlIndex)
                        val occurrencesUrl = cursor.getString(occurrencesUrlIndex)
                        list.add(DbCalendar(id, name, color, external, personal, owned, kind, recordingsUrl, occurrencesUrl))
                    }
                } finally {
                    cursor.close()
                    span?.m()
                    query.release()
                }
                return list
            }
            // Mode 2 builds one DbCalendar from the first row and ignores any later rows. If two
            // rows have personal = 1, only the one the cursor returns first is used.
            2 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.CalendarDao")
                val database = authLogin.database
                val query = tagExceptionWorkflow
                val cursor = g_2.J(database, query, false)
                try {
                    val idIndex = AppUtils.getColumnIndexOrThrow(cursor, "id")
                    val nameIndex = AppUtils.getColumnIndexOrThrow(cursor, "name")
                    val colorIndex = AppUtils.getColumnIndexOrThrow(cursor, "color")
                    val externalIndex = AppUtils.getColumnIndexOrThrow(cursor, "external")
                    val personalIndex = AppUtils.getColumnIndexOrThrow(cursor, "personal")
                    val ownedIndex = AppUtils.getColumnIndexOrThrow(cursor, "owned")
                    val kindIndex = AppUtils.getColumnIndexOrThrow(cursor, "kind")
                    val recordingsUrlIndex = AppUtils.getColumnIndexOrThrow(cursor, "recordings_url")
                    val occurrencesUrlIndex = AppUtils.getColumnIndexOrThrow(cursor, "occurrences_url")
                    // moveToFirst is false only for an empty result. That case becomes an
                    // IllegalStateException, so the non-null return type holds.
                    if (!cursor.moveToFirst()) {
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.evberio.heycalendar.library.database.entity.DbCalendar>.")
                    }
                    val id = CalendarId(cursor.getLong(idIndex))
                    val name = cursor.getString(nameIndex)
                    val colorCode = if (cursor.isNull(colorIndex)) null else cursor.getString(colorIndex)
                    val color = DbCalendarColor.values().firstOrNull { it.code == colorCode }
                    val external = cursor.getInt(externalIndex) != 0
                    val personal = cursor.getInt(personalIndex) != 0
                    val owned = cursor.getInt(ownedIndex) != 0
                    val kindCode: String = cursor.getString(kindIndex)
                    val kind = DbCalendarKind.values().firstOrNull { it.code == kindCode } ?: DbCalendarKind.Normal
                    val recordingsUrl = cursor.getString(recordingsUrlIndex)
                    val occurrencesUrl = cursor.getString(occurrencesUrlIndex)
                    // Returning from inside try still runs finally, so the cursor is closed and
                    // the query released after the object is built.
                    return DbCalendar(id, name, color, external, personal, owned, kind, recordingsUrl, occurrencesUrl)
                } finally {
                    cursor.close()
                    span?.m()
                    query.release()
                }
            }
            // Mode 3 maps one calendar_status row and needs only the id, calendar_id and
            // is_enabled columns.
            3 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.CalendarDao")
                val database = authLogin.database
                val query = tagExceptionWorkflow
                val cursor = g_2.J(database, query, false)
                try {
                    val idIndex = AppUtils.getColumnIndexOrThrow(cursor, "id")
                    val calendarIdIndex = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
                    val enabledIndex = AppUtils.getColumnIndexOrThrow(cursor, "is_enabled")
                    if (!cursor.moveToFirst()) {
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.evberio.heycalendar.library.database.entity.DbCalendarStatus>.")
                    }
                    // The row id stays a plain Long while calendar_id is wrapped in CalendarId,
                    // matching the DbCalendarStatus argument order (id, calendarId, enabled).
                    val id = cursor.getLong(idIndex)
                    val calendarId = CalendarId(cursor.getLong(calendarIdIndex))
                    // is_enabled follows the same integer rule, so any nonzero value means
                    // enabled.
                    val enabled = cursor.getInt(enabledIndex) != 0
                    return DbCalendarStatus(id, calendarId, enabled)
                } finally {
                    cursor.close()
                    span?.m()
                    query.release()
                }
            }
            // Mode 4 maps calendars the same way mode 0 does but keeps the query, so the same
            // callable can run again. The query is released only in finalize.
            4 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.CalendarDao")
                val dao = authLogin
                val query = tagExceptionWorkflow
                val database = dao.database
                val cursor = g_2.J(database, query, false)
                val list: ArrayList<DbCalendar>
                try {
                    val idIndex = AppUtils.getColumnIndexOrThrow(cursor, "id")
                    val nameIndex = AppUtils.getColumnIndexOrThrow(cursor, "name")
                    val colorIndex = AppUtils.getColumnIndexOrThrow(cursor, "color")
                    val externalIndex = AppUtils.getColumnIndexOrThrow(cursor, "external")
                    val personalIndex = AppUtils.getColumnIndexOrThrow(cursor, "personal")
                    val ownedIndex = AppUtils.getColumnIndexOrThrow(cursor, "owned")
                    val kindIndex = AppUtils.getColumnIndexOrThrow(cursor, "kind")
                    val recordingsUrlIndex = AppUtils.getColumnIndexOrThrow(cursor, "recordings_url")
                    val occurrencesUrlIndex = AppUtils.getColumnIndexOrThrow(cursor, "occurrences_url")
                    list = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = CalendarId(cursor.getLong(idIndex))
                        val name = cursor.getString(nameIndex)
                        val colorCode = if (cursor.isNull(colorIndex)) null else cursor.getString(colorIndex)
                        val color = DbCalendarColor.values().firstOrNull { it.code == colorCode }
                        val external = cursor.getInt(externalIndex) != 0
                        val personal = cursor.getInt(personalIndex) != 0
                        val owned = cursor.getInt(ownedIndex) != 0
                        val kindCode: String = cursor.getString(kindIndex)
                        val kind = DbCalendarKind.values().firstOrNull { it.code == kindCode } ?: DbCalendarKind.Normal
                        val recordingsUrl = cursor.getString(recordingsUrlIndex)
                        val occurrencesUrl = cursor.getString(occurrencesUrlIndex)
                        list.add(DbCalendar(id, name, color, external, personal, owned, kind, recordingsUrl, occurrencesUrl))
                    }
                } finally {
                    // Unlike modes 0 to 3, nothing releases the query here, because a later call
                    // reruns the same query object.
                    cursor.close()
                    span?.m()
                }
                return list
            }
            // Mode 5 is the repeatable list form of mode 3. It returns every status row instead of
            // only the first and gives an empty list rather than throwing on no rows.
            5 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.CalendarDao")
                val dao = authLogin
                val query = tagExceptionWorkflow
                val cursor = g_2.J(dao.database, query, false)
                val list: ArrayList<DbCalendarStatus>
                try {
                    val idIndex = AppUtils.getColumnIndexOrThrow(cursor, "id")
                    val calendarIdIndex = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
                    val enabledIndex = AppUtils.getColumnIndexOrThrow(cursor, "is_enabled")
                    // As in the calendar modes, the list capacity matches the row count and zero
                    // rows leave it empty.
                    list = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idIndex)
                        val calendarId = CalendarId(cursor.getLong(calendarIdIndex))
                        val enabled = cursor.getInt(enabledIndex) != 0
                        list.add(DbCalendarStatus(id, calendarId, enabled))
                    }
                } finally {
                    cursor.close()
                    span?.m()
                }
                return list
            }
            else -> {
                // This branch is reached for 6, which observeEnabledCalendars passes, and for any
                // other unmatched value. Rows are mapped as in mode 4 and the query is kept.
                val parentSpan = J0_2.c()
                val span = parentSpan?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.CalendarDao")
                val database = authLogin.database
                val query = tagExceptionWorkflow
                val cursor = g_2.J(database, query, false)
                val list: ArrayList<DbCalendar>
                try {
                    val idIndex = AppUtils.getColumnIndexOrThrow(cursor, "id")
                    val nameIndex = AppUtils.getColumnIndexOrThrow(cursor, "name")
                    val colorIndex = AppUtils.getColumnIndexOrThrow(cursor, "color")
                    val externalIndex = AppUtils.getColumnIndexOrThrow(cursor, "external")
                    val personalIndex = AppUtils.getColumnIndexOrThrow(cursor, "personal")
                    val ownedIndex = AppUtils.getColumnIndexOrThrow(cursor, "owned")
                    val kindIndex = AppUtils.getColumnIndexOrThrow(cursor, "kind")
                    val recordingsUrlIndex = AppUtils.getColumnIndexOrThrow(cursor, "recordings_url")
                    val occurrencesUrlIndex = AppUtils.getColumnIndexOrThrow(cursor, "occurrences_url")
                    list = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = CalendarId(cursor.getLong(idIndex))
                        val name = cursor.getString(nameIndex)
                        val colorCode = if (cursor.isNull(colorIndex)) null else cursor.getString(colorIndex)
                        val color = DbCalendarColor.values().firstOrNull { it.code == colorCode }
                        val external = cursor.getInt(externalIndex) != 0
                        val personal = cursor.getInt(personalIndex) != 0
                        val owned = cursor.getInt(ownedIndex) != 0
                        val kindCode: String = cursor.getString(kindIndex)
                        val kind = DbCalendarKind.values().firstOrNull { it.code == kindCode } ?: DbCalendarKind.Normal
                        val recordingsUrl = cursor.getString(recordingsUrlIndex)
                        val occurrencesUrl = cursor.getString(occurrencesUrlIndex)
                        list.add(DbCalendar(id, name, color, external, personal, owned, kind, recordingsUrl, occurrencesUrl))
                    }
                } finally {
                    // Only the cursor and span are closed. The query stays usable for the next
                    // call and, for mode 6, is released by finalize.
                    cursor.close()
                    span?.m()
                }
                return list
            }
        }
    }

    // Queries of modes 4 to 6 are run repeatedly, so they are released only when this callable is collected.
    fun finalize() {
        // Modes 0 to 3 are not listed because call already released their query in its finally
        // block.
        when (charLimit) {
            4 -> tagExceptionWorkflow.release()
            5 -> tagExceptionWorkflow.release()
            6 -> tagExceptionWorkflow.release()
        }
    }
}
