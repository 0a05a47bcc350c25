/*
 * Runs a prepared room query on the DAO's database and turns the cursor rows into event objects,
 * with queryIndex choosing one of four branches in call(). Branch 0, branch 1 and the else branch
 * each map every row to a DbUnrealizedEvent and return a list. Branch 2 reads one row, including
 * calendar and label columns, into an UnrealizedEventDetails. UnrealizedEventDaoImpl passes 1 for
 * timed events and 3 for all-day events, and 3 falls to the else branch. Every branch closes its
 * cursor in a finally block, but only branch 0 releases roomQuery there; for 1, 2 and 3, finalize
 * releases it, so those callables can run their query repeatedly.
 */
package app.database.dao

import android.support.v4.media.session.g_2
import androidx.room.z_2
import app.util2.AppUtils
import com.evberio.heycalendar.library.database.entity.DbCalendarColor
import com.evberio.heycalendar.library.database.entity.DbCalendarKind
import com.evberio.heycalendar.library.database.entity.DbEventAttendanceStatus
import com.evberio.heycalendar.library.database.entity.DbUnrealizedEvent
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.UnrealizedEventId
import converters.DateTimeParser
import io.sentry.J0_2
import com.evberio.heycalendar.library.models.models.JoinLink as JoinLink2
import model.UnrealizedEventDetails
import java.util.concurrent.Callable

/**
 * queryIndex is fixed at construction and chooses the branch on every call. Every run reuses the
 * same roomQuery object, so it may only be released after the last run.
 */
class UnrealizedEventQuery(val dao: UnrealizedEventDaoImpl, val roomQuery: z_2, val queryIndex: Int) : Callable<Any?> {

    /**
     * The type of the returned value depends on queryIndex: a list of events, a single details
     * object, or null.
     */
    override fun call(): Any? = when (queryIndex) {
        // Only branch 0 releases roomQuery in its finally, so a callable built with 0 serves one
        // run. Its row mapping is copied exactly in branch 1, the else branch and the event part
        // of branch 2, so any change to columns or conversions must be repeated in all four.
        0 -> {
            // Traces the query as a child of the current span, if there is one
            val parentJob = J0_2.c()
            val job = parentJob?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.UnrealizedEventDao")
            // The cursor is opened before the try, so the finally block only runs once a cursor
            // exists.
            val cursor = g_2.J(dao.database, roomQuery, false)
            try {
                // Column positions are looked up once by name, before any row is read, so each row
                // is then read by index. The SQL result must provide all nineteen of these names.
                val _cursorIndexOfId = AppUtils.getColumnIndexOrThrow(cursor, "id")
                val _cursorIndexOfParentId = AppUtils.getColumnIndexOrThrow(cursor, "parent_id")
                val _cursorIndexOfCalendarId = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
                val _cursorIndexOfTitle = AppUtils.getColumnIndexOrThrow(cursor, "title")
                val _cursorIndexOfStartsAt = AppUtils.getColumnIndexOrThrow(cursor, "starts_at")
                val _cursorIndexOfStartsAtTimeZone = AppUtils.getColumnIndexOrThrow(cursor, "starts_at_time_zone")
                val _cursorIndexOfEndsAt = AppUtils.getColumnIndexOrThrow(cursor, "ends_at")
                val _cursorIndexOfEndsAtTimeZone = AppUtils.getColumnIndexOrThrow(cursor, "ends_at_time_zone")
                val _cursorIndexOfAllDay = AppUtils.getColumnIndexOrThrow(cursor, "all_day")
                val _cursorIndexOfSummary = AppUtils.getColumnIndexOrThrow(cursor, "summary")
                val _cursorIndexOfDescription = AppUtils.getColumnIndexOrThrow(cursor, "description")
                val _cursorIndexOfHighlighted = AppUtils.getColumnIndexOrThrow(cursor, "highlighted")
                val _cursorIndexOfLocation = AppUtils.getColumnIndexOrThrow(cursor, "location")
                val _cursorIndexOfUrl = AppUtils.getColumnIndexOrThrow(cursor, "url")
                val _cursorIndexOfEditUrl = AppUtils.getColumnIndexOrThrow(cursor, "edit_url")
                val _cursorIndexOfAttendanceStatus = AppUtils.getColumnIndexOrThrow(cursor, "attendance_status")
                val _cursorIndexOfAttendancesSummary = AppUtils.getColumnIndexOrThrow(cursor, "attendances_summary")
                val _cursorIndexOfJoinLinkTitle = AppUtils.getColumnIndexOrThrow(cursor, "join_link_title")
                val _cursorIndexOfJoinLinkUrl = AppUtils.getColumnIndexOrThrow(cursor, "join_link_url")
                // Presized to the row count. An empty result gives an empty list, never null.
                val _result = ArrayList<DbUnrealizedEvent>(cursor.count)
                // moveToNext starts before the first row, so the first call lands on row one and
                // the loop stops after the last row.
                while (cursor.moveToNext()) {
                    // Id, parent id and calendar id are read without null checks, unlike the
                    // nullable columns further down.
                    val _tmpId = UnrealizedEventId(cursor.getString(_cursorIndexOfId))
                    val _tmpParentId = RealizedEventId(cursor.getLong(_cursorIndexOfParentId))
                    val _tmpCalendarId = CalendarId(cursor.getLong(_cursorIndexOfCalendarId))
                    val _tmpTitle = cursor.getString(_cursorIndexOfTitle)
                    val _tmpStartsAt = cursor.getString(_cursorIndexOfStartsAt)
                    // If DateTimeParser cannot turn starts_at into an Instant, this throws. The
                    // throw is inside try, so the finally still closes the cursor, and one bad row
                    // fails the whole list instead of being skipped.
                    val _tmpStartsAtInstant = DateTimeParser.parseInstant(_tmpStartsAt) ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    // A SQL NULL is kept as Kotlin null rather than being read as a string.
                    val _tmpStartsAtTimeZone: String? = if (cursor.isNull(_cursorIndexOfStartsAtTimeZone)) null else cursor.getString(_cursorIndexOfStartsAtTimeZone)
                    val _tmpEndsAt = cursor.getString(_cursorIndexOfEndsAt)
                    val _tmpEndsAtInstant = DateTimeParser.parseInstant(_tmpEndsAt) ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    val _tmpEndsAtTimeZone: String? = if (cursor.isNull(_cursorIndexOfEndsAtTimeZone)) null else cursor.getString(_cursorIndexOfEndsAtTimeZone)
                    // Stored as an integer. Any nonzero value, such as 2, reads as true, and only
                    // 0 reads as false.
                    val _tmpAllDay = cursor.getInt(_cursorIndexOfAllDay) != 0
                    val _tmpSummary = cursor.getString(_cursorIndexOfSummary)
                    val _tmpDescription = cursor.getString(_cursorIndexOfDescription)
                    val _tmpHighlighted = cursor.getInt(_cursorIndexOfHighlighted) != 0
                    val _tmpLocation = cursor.getString(_cursorIndexOfLocation)
                    val _tmpUrl = cursor.getString(_cursorIndexOfUrl)
                    val _tmpEditUrl = cursor.getString(_cursorIndexOfEditUrl)
                    val _tmpAttendanceStatus: String? = if (cursor.isNull(_cursorIndexOfAttendanceStatus)) null else cursor.getString(_cursorIndexOfAttendanceStatus)
                    // The stored text is compared with each enum code. A NULL column and an
                    // unknown code both yield null, so unlike calendar color in branch 2, this
                    // never throws.
                    val _tmpAttendanceStatusEnum: DbEventAttendanceStatus? = DbEventAttendanceStatus.values().firstOrNull { it.code == _tmpAttendanceStatus }
                    val _tmpAttendancesSummary: String? = if (cursor.isNull(_cursorIndexOfAttendancesSummary)) null else cursor.getString(_cursorIndexOfAttendancesSummary)
                    // The join link is null only when both title and url are NULL. If just one is
                    // NULL, a JoinLink2 is still built from both reads.
                    val _tmpJoinLink: JoinLink2? = if (cursor.isNull(_cursorIndexOfJoinLinkTitle) && cursor.isNull(_cursorIndexOfJoinLinkUrl)) null else JoinLink2(cursor.getString(_cursorIndexOfJoinLinkTitle), cursor.getString(_cursorIndexOfJoinLinkUrl))
                    _result.add(DbUnrealizedEvent(_tmpId, _tmpParentId, _tmpCalendarId, _tmpTitle, _tmpStartsAtInstant, _tmpStartsAtTimeZone, _tmpEndsAtInstant, _tmpEndsAtTimeZone, _tmpAllDay, _tmpSummary, _tmpDescription, _tmpHighlighted, _tmpLocation, _tmpUrl, _tmpEditUrl, _tmpAttendanceStatusEnum, _tmpAttendancesSummary, _tmpJoinLink))
                }
                // The list is the value of the try expression and so of this branch; the finally
                // block runs before it is handed back.
                _result
            } finally {
                // Cleanup order is cursor, then job, then query, so roomQuery is released only
                // after the cursor reading it is closed.
                cursor.close()
                // job is null when J0_2.c() returned nothing, and the safe call then skips it.
                job?.m()
                roomQuery.release()
            }
        }
        // This is the index observeTimed passes. Rows map exactly as in branch 0, but roomQuery is
        // not released here, so the same callable can be called again on the same query.
        1 -> {
            val parentJob = J0_2.c()
            val job = parentJob?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.UnrealizedEventDao")
            val cursor = g_2.J(dao.database, roomQuery, false)
            try {
                val _cursorIndexOfId = AppUtils.getColumnIndexOrThrow(cursor, "id")
                val _cursorIndexOfParentId = AppUtils.getColumnIndexOrThrow(cursor, "parent_id")
                val _cursorIndexOfCalendarId = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
                val _cursorIndexOfTitle = AppUtils.getColumnIndexOrThrow(cursor, "title")
                val _cursorIndexOfStartsAt = AppUtils.getColumnIndexOrThrow(cursor, "starts_at")
                val _cursorIndexOfStartsAtTimeZone = AppUtils.getColumnIndexOrThrow(cursor, "starts_at_time_zone")
                val _cursorIndexOfEndsAt = AppUtils.getColumnIndexOrThrow(cursor, "ends_at")
                val _cursorIndexOfEndsAtTimeZone = AppUtils.getColumnIndexOrThrow(cursor, "ends_at_time_zone")
                val _cursorIndexOfAllDay = AppUtils.getColumnIndexOrThrow(cursor, "all_day")
                val _cursorIndexOfSummary = AppUtils.getColumnIndexOrThrow(cursor, "summary")
                val _cursorIndexOfDescription = AppUtils.getColumnIndexOrThrow(cursor, "description")
                val _cursorIndexOfHighlighted = AppUtils.getColumnIndexOrThrow(cursor, "highlighted")
                val _cursorIndexOfLocation = AppUtils.getColumnIndexOrThrow(cursor, "location")
                val _cursorIndexOfUrl = AppUtils.getColumnIndexOrThrow(cursor, "url")
                val _cursorIndexOfEditUrl = AppUtils.getColumnIndexOrThrow(cursor, "edit_url")
                val _cursorIndexOfAttendanceStatus = AppUtils.getColumnIndexOrThrow(cursor, "attendance_status")
                val _cursorIndexOfAttendancesSummary = AppUtils.getColumnIndexOrThrow(cursor, "attendances_summary")
                val _cursorIndexOfJoinLinkTitle = AppUtils.getColumnIndexOrThrow(cursor, "join_link_title")
                val _cursorIndexOfJoinLinkUrl = AppUtils.getColumnIndexOrThrow(cursor, "join_link_url")
                // With no rows in the window, this call returns an empty list rather than null.
                val _result = ArrayList<DbUnrealizedEvent>(cursor.count)
                while (cursor.moveToNext()) {
                    val _tmpId = UnrealizedEventId(cursor.getString(_cursorIndexOfId))
                    val _tmpParentId = RealizedEventId(cursor.getLong(_cursorIndexOfParentId))
                    val _tmpCalendarId = CalendarId(cursor.getLong(_cursorIndexOfCalendarId))
                    val _tmpTitle = cursor.getString(_cursorIndexOfTitle)
                    val _tmpStartsAt = cursor.getString(_cursorIndexOfStartsAt)
                    val _tmpStartsAtInstant = DateTimeParser.parseInstant(_tmpStartsAt) ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    val _tmpStartsAtTimeZone: String? = if (cursor.isNull(_cursorIndexOfStartsAtTimeZone)) null else cursor.getString(_cursorIndexOfStartsAtTimeZone)
                    val _tmpEndsAt = cursor.getString(_cursorIndexOfEndsAt)
                    // The end is parsed and checked like the start. Because start is parsed first,
                    // a row where both fail throws on the start.
                    val _tmpEndsAtInstant = DateTimeParser.parseInstant(_tmpEndsAt) ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    val _tmpEndsAtTimeZone: String? = if (cursor.isNull(_cursorIndexOfEndsAtTimeZone)) null else cursor.getString(_cursorIndexOfEndsAtTimeZone)
                    val _tmpAllDay = cursor.getInt(_cursorIndexOfAllDay) != 0
                    val _tmpSummary = cursor.getString(_cursorIndexOfSummary)
                    val _tmpDescription = cursor.getString(_cursorIndexOfDescription)
                    val _tmpHighlighted = cursor.getInt(_cursorIndexOfHighlighted) != 0
                    val _tmpLocation = cursor.getString(_cursorIndexOfLocation)
                    val _tmpUrl = cursor.getString(_cursorIndexOfUrl)
                    val _tmpEditUrl = cursor.getString(_cursorIndexOfEditUrl)
                    val _tmpAttendanceStatus: String? = if (cursor.isNull(_cursorIndexOfAttendanceStatus)) null else cursor.getString(_cursorIndexOfAttendanceStatus)
                    val _tmpAttendanceStatusEnum: DbEventAttendanceStatus? = DbEventAttendanceStatus.values().firstOrNull { it.code == _tmpAttendanceStatus }
                    val _tmpAttendancesSummary: String? = if (cursor.isNull(_cursorIndexOfAttendancesSummary)) null else cursor.getString(_cursorIndexOfAttendancesSummary)
                    val _tmpJoinLink: JoinLink2? = if (cursor.isNull(_cursorIndexOfJoinLinkTitle) && cursor.isNull(_cursorIndexOfJoinLinkUrl)) null else JoinLink2(cursor.getString(_cursorIndexOfJoinLinkTitle), cursor.getString(_cursorIndexOfJoinLinkUrl))
                    _result.add(DbUnrealizedEvent(_tmpId, _tmpParentId, _tmpCalendarId, _tmpTitle, _tmpStartsAtInstant, _tmpStartsAtTimeZone, _tmpEndsAtInstant, _tmpEndsAtTimeZone, _tmpAllDay, _tmpSummary, _tmpDescription, _tmpHighlighted, _tmpLocation, _tmpUrl, _tmpEditUrl, _tmpAttendanceStatusEnum, _tmpAttendancesSummary, _tmpJoinLink))
                }
                _result
            } finally {
                // Only the cursor is closed and the job handled here. The next call reuses
                // roomQuery, so its release is left to finalize.
                cursor.close()
                job?.m()
            }
        }
        // Reads a single event with its calendar and label columns into an UnrealizedEventDetails,
        // or returns null when the query yields no row.
        2 -> {
            val parentJob = J0_2.c()
            val job = parentJob?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.UnrealizedEventDao")
            val cursor = g_2.J(dao.database, roomQuery, false)
            try {
                val _cursorIndexOfId = AppUtils.getColumnIndexOrThrow(cursor, "id")
                val _cursorIndexOfParentId = AppUtils.getColumnIndexOrThrow(cursor, "parent_id")
                val _cursorIndexOfCalendarId = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
                val _cursorIndexOfTitle = AppUtils.getColumnIndexOrThrow(cursor, "title")
                val _cursorIndexOfStartsAt = AppUtils.getColumnIndexOrThrow(cursor, "starts_at")
                val _cursorIndexOfStartsAtTimeZone = AppUtils.getColumnIndexOrThrow(cursor, "starts_at_time_zone")
                val _cursorIndexOfEndsAt = AppUtils.getColumnIndexOrThrow(cursor, "ends_at")
                val _cursorIndexOfEndsAtTimeZone = AppUtils.getColumnIndexOrThrow(cursor, "ends_at_time_zone")
                val _cursorIndexOfAllDay = AppUtils.getColumnIndexOrThrow(cursor, "all_day")
                val _cursorIndexOfSummary = AppUtils.getColumnIndexOrThrow(cursor, "summary")
                val _cursorIndexOfDescription = AppUtils.getColumnIndexOrThrow(cursor, "description")
                val _cursorIndexOfHighlighted = AppUtils.getColumnIndexOrThrow(cursor, "highlighted")
                val _cursorIndexOfLocation = AppUtils.getColumnIndexOrThrow(cursor, "location")
                val _cursorIndexOfUrl = AppUtils.getColumnIndexOrThrow(cursor, "url")
                val _cursorIndexOfEditUrl = AppUtils.getColumnIndexOrThrow(cursor, "edit_url")
                val _cursorIndexOfAttendanceStatus = AppUtils.getColumnIndexOrThrow(cursor, "attendance_status")
                val _cursorIndexOfAttendancesSummary = AppUtils.getColumnIndexOrThrow(cursor, "attendances_summary")
                val _cursorIndexOfJoinLinkTitle = AppUtils.getColumnIndexOrThrow(cursor, "join_link_title")
                val _cursorIndexOfJoinLinkUrl = AppUtils.getColumnIndexOrThrow(cursor, "join_link_url")
                // Six extra columns, for twenty-five in all, appear only in this branch's result.
                // The nineteen event columns above are the same as in the list branches.
                val _cursorIndexOfCalendarColor = AppUtils.getColumnIndexOrThrow(cursor, "calendar_color")
                val _cursorIndexOfCalendarName = AppUtils.getColumnIndexOrThrow(cursor, "calendar_name")
                val _cursorIndexOfCalendarKind = AppUtils.getColumnIndexOrThrow(cursor, "calendar_kind")
                val _cursorIndexOfRecurrenceScheduleDescription = AppUtils.getColumnIndexOrThrow(cursor, "recurrence_schedule_description")
                val _cursorIndexOfCountdownLabel = AppUtils.getColumnIndexOrThrow(cursor, "countdown_label")
                val _cursorIndexOfReminderLabel = AppUtils.getColumnIndexOrThrow(cursor, "reminder_label")
                // Only the first row is read, and any further rows are ignored. An empty result
                // makes the branch return null.
                if (cursor.moveToFirst()) {
                    // A NULL calendar_color is kept as null, so the enum lookup below fails to
                    // match it.
                    val _tmpCalendarColorCode: String? = if (cursor.isNull(_cursorIndexOfCalendarColor)) null else cursor.getString(_cursorIndexOfCalendarColor)
                    // Color is checked before any event field is read. A NULL column or an
                    // unrecognised code gives null, and the branch then throws
                    // IllegalStateException instead of returning a partial details object.
                    val _tmpCalendarColor: DbCalendarColor? = DbCalendarColor.values().firstOrNull { it.code == _tmpCalendarColorCode }
                    if (_tmpCalendarColor == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.evberio.heycalendar.library.database.entity.DbCalendarColor', but it was NULL.")
                    } else {
                        val _tmpCalendarName = cursor.getString(_cursorIndexOfCalendarName)
                        // Read without a null check, unlike the color and the three optional text
                        // columns.
                        val _tmpCalendarKindCode: String = cursor.getString(_cursorIndexOfCalendarKind)
                        // Unknown kind codes fall back to a normal calendar
                        val _tmpCalendarKind: DbCalendarKind = DbCalendarKind.values().firstOrNull { it.code == _tmpCalendarKindCode } ?: DbCalendarKind.Normal
                        // Recurrence text and both labels stay null when their columns are NULL;
                        // no fallback text is substituted.
                        val _tmpRecurrenceScheduleDescription: String? = if (cursor.isNull(_cursorIndexOfRecurrenceScheduleDescription)) null else cursor.getString(_cursorIndexOfRecurrenceScheduleDescription)
                        val _tmpCountdownLabel: String? = if (cursor.isNull(_cursorIndexOfCountdownLabel)) null else cursor.getString(_cursorIndexOfCountdownLabel)
                        val _tmpReminderLabel: String? = if (cursor.isNull(_cursorIndexOfReminderLabel)) null else cursor.getString(_cursorIndexOfReminderLabel)
                        // Declared here and assigned once below; Kotlin allows a val to be
                        // initialised after its declaration.
                        val _tmpItem: DbUnrealizedEvent
                        // From here on, the event fields are read exactly as in the list branches,
                        // including the throwing start and end parse.
                        val _tmpId = UnrealizedEventId(cursor.getString(_cursorIndexOfId))
                        val _tmpParentId = RealizedEventId(cursor.getLong(_cursorIndexOfParentId))
                        val _tmpCalendarId = CalendarId(cursor.getLong(_cursorIndexOfCalendarId))
                        val _tmpTitle = cursor.getString(_cursorIndexOfTitle)
                        val _tmpStartsAt = cursor.getString(_cursorIndexOfStartsAt)
                        val _tmpStartsAtInstant = DateTimeParser.parseInstant(_tmpStartsAt) ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        val _tmpStartsAtTimeZone: String? = if (cursor.isNull(_cursorIndexOfStartsAtTimeZone)) null else cursor.getString(_cursorIndexOfStartsAtTimeZone)
                        val _tmpEndsAt = cursor.getString(_cursorIndexOfEndsAt)
                        val _tmpEndsAtInstant = DateTimeParser.parseInstant(_tmpEndsAt) ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        val _tmpEndsAtTimeZone: String? = if (cursor.isNull(_cursorIndexOfEndsAtTimeZone)) null else cursor.getString(_cursorIndexOfEndsAtTimeZone)
                        val _tmpAllDay: Boolean = cursor.getInt(_cursorIndexOfAllDay) != 0
                        val _tmpSummary = cursor.getString(_cursorIndexOfSummary)
                        val _tmpDescription = cursor.getString(_cursorIndexOfDescription)
                        val _tmpHighlighted: Boolean = cursor.getInt(_cursorIndexOfHighlighted) != 0
                        val _tmpLocation = cursor.getString(_cursorIndexOfLocation)
                        val _tmpUrl = cursor.getString(_cursorIndexOfUrl)
                        val _tmpEditUrl = cursor.getString(_cursorIndexOfEditUrl)
                        val _tmpAttendanceStatus: String? = if (cursor.isNull(_cursorIndexOfAttendanceStatus)) null else cursor.getString(_cursorIndexOfAttendanceStatus)
                        val _tmpAttendanceStatusEnum: DbEventAttendanceStatus? = DbEventAttendanceStatus.values().firstOrNull { it.code == _tmpAttendanceStatus }
                        val _tmpAttendancesSummary: String? = if (cursor.isNull(_cursorIndexOfAttendancesSummary)) null else cursor.getString(_cursorIndexOfAttendancesSummary)
                        val _tmpJoinLink: JoinLink2? = if (cursor.isNull(_cursorIndexOfJoinLinkTitle) && cursor.isNull(_cursorIndexOfJoinLinkUrl)) null else JoinLink2(cursor.getString(_cursorIndexOfJoinLinkTitle), cursor.getString(_cursorIndexOfJoinLinkUrl))
                        _tmpItem = DbUnrealizedEvent(_tmpId, _tmpParentId, _tmpCalendarId, _tmpTitle, _tmpStartsAtInstant, _tmpStartsAtTimeZone, _tmpEndsAtInstant, _tmpEndsAtTimeZone, _tmpAllDay, _tmpSummary, _tmpDescription, _tmpHighlighted, _tmpLocation, _tmpUrl, _tmpEditUrl, _tmpAttendanceStatusEnum, _tmpAttendancesSummary, _tmpJoinLink)
                        // The constructor takes its arguments in the order event, recurrence text,
                        // color, name, kind, countdown label, reminder label. The new object is
                        // the branch's result.
                        UnrealizedEventDetails(_tmpItem, _tmpRecurrenceScheduleDescription, _tmpCalendarColor, _tmpCalendarName, _tmpCalendarKind, _tmpCountdownLabel, _tmpReminderLabel)
                    }
                } else {
                    // An empty cursor gives null rather than an exception.
                    null
                }
            } finally {
                cursor.close()
                job?.m()
            }
        }
        else -> {
            // Every index other than 0, 1 and 2 lands here, including 3 from observeAllDay. The
            // mapping matches branch 0, and, as in 1 and 2, roomQuery is not released during the
            // call.
            val parentJob = J0_2.c()
            val job = parentJob?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.UnrealizedEventDao")
            val cursor = g_2.J(dao.database, roomQuery, false)
            try {
                val _cursorIndexOfId = AppUtils.getColumnIndexOrThrow(cursor, "id")
                val _cursorIndexOfParentId = AppUtils.getColumnIndexOrThrow(cursor, "parent_id")
                val _cursorIndexOfCalendarId = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
                val _cursorIndexOfTitle = AppUtils.getColumnIndexOrThrow(cursor, "title")
                val _cursorIndexOfStartsAt = AppUtils.getColumnIndexOrThrow(cursor, "starts_at")
                val _cursorIndexOfStartsAtTimeZone = AppUtils.getColumnIndexOrThrow(cursor, "starts_at_time_zone")
                val _cursorIndexOfEndsAt = AppUtils.getColumnIndexOrThrow(cursor, "ends_at")
                val _cursorIndexOfEndsAtTimeZone = AppUtils.getColumnIndexOrThrow(cursor, "ends_at_time_zone")
                val _cursorIndexOfAllDay = AppUtils.getColumnIndexOrThrow(cursor, "all_day")
                val _cursorIndexOfSummary = AppUtils.getColumnIndexOrThrow(cursor, "summary")
                val _cursorIndexOfDescription = AppUtils.getColumnIndexOrThrow(cursor, "description")
                val _cursorIndexOfHighlighted = AppUtils.getColumnIndexOrThrow(cursor, "highlighted")
                val _cursorIndexOfLocation = AppUtils.getColumnIndexOrThrow(cursor, "location")
                val _cursorIndexOfUrl = AppUtils.getColumnIndexOrThrow(cursor, "url")
                val _cursorIndexOfEditUrl = AppUtils.getColumnIndexOrThrow(cursor, "edit_url")
                val _cursorIndexOfAttendanceStatus = AppUtils.getColumnIndexOrThrow(cursor, "attendance_status")
                val _cursorIndexOfAttendancesSummary = AppUtils.getColumnIndexOrThrow(cursor, "attendances_summary")
                val _cursorIndexOfJoinLinkTitle = AppUtils.getColumnIndexOrThrow(cursor, "join_link_title")
                val _cursorIndexOfJoinLinkUrl = AppUtils.getColumnIndexOrThrow(cursor, "join_link_url")
                // All-day rows use the same DbUnrealizedEvent type; all_day is read from each row,
                // not assumed from the query.
                val _result = ArrayList<DbUnrealizedEvent>(cursor.count)
                while (cursor.moveToNext()) {
                    val _tmpId = UnrealizedEventId(cursor.getString(_cursorIndexOfId))
                    val _tmpParentId = RealizedEventId(cursor.getLong(_cursorIndexOfParentId))
                    val _tmpCalendarId = CalendarId(cursor.getLong(_cursorIndexOfCalendarId))
                    val _tmpTitle = cursor.getString(_cursorIndexOfTitle)
                    val _tmpStartsAt = cursor.getString(_cursorIndexOfStartsAt)
                    val _tmpStartsAtInstant = DateTimeParser.parseInstant(_tmpStartsAt) ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    val _tmpStartsAtTimeZone: String? = if (cursor.isNull(_cursorIndexOfStartsAtTimeZone)) null else cursor.getString(_cursorIndexOfStartsAtTimeZone)
                    val _tmpEndsAt = cursor.getString(_cursorIndexOfEndsAt)
                    // The all-day query filters with DATE(), but the stored timestamps are still
                    // parsed here as full instants.
                    val _tmpEndsAtInstant = DateTimeParser.parseInstant(_tmpEndsAt) ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    val _tmpEndsAtTimeZone: String? = if (cursor.isNull(_cursorIndexOfEndsAtTimeZone)) null else cursor.getString(_cursorIndexOfEndsAtTimeZone)
                    val _tmpAllDay = cursor.getInt(_cursorIndexOfAllDay) != 0
                    val _tmpSummary = cursor.getString(_cursorIndexOfSummary)
                    val _tmpDescription = cursor.getString(_cursorIndexOfDescription)
                    val _tmpHighlighted = cursor.getInt(_cursorIndexOfHighlighted) != 0
                    val _tmpLocation = cursor.getString(_cursorIndexOfLocation)
                    val _tmpUrl = cursor.getString(_cursorIndexOfUrl)
                    val _tmpEditUrl = cursor.getString(_cursorIndexOfEditUrl)
                    val _tmpAttendanceStatus: String? = if (cursor.isNull(_cursorIndexOfAttendanceStatus)) null else cursor.getString(_cursorIndexOfAttendanceStatus)
                    val _tmpAttendanceStatusEnum: DbEventAttendanceStatus? = DbEventAttendanceStatus.values().firstOrNull { it.code == _tmpAttendanceStatus }
                    val _tmpAttendancesSummary: String? = if (cursor.isNull(_cursorIndexOfAttendancesSummary)) null else cursor.getString(_cursorIndexOfAttendancesSummary)
                    val _tmpJoinLink: JoinLink2? = if (cursor.isNull(_cursorIndexOfJoinLinkTitle) && cursor.isNull(_cursorIndexOfJoinLinkUrl)) null else JoinLink2(cursor.getString(_cursorIndexOfJoinLinkTitle), cursor.getString(_cursorIndexOfJoinLinkUrl))
                    _result.add(DbUnrealizedEvent(_tmpId, _tmpParentId, _tmpCalendarId, _tmpTitle, _tmpStartsAtInstant, _tmpStartsAtTimeZone, _tmpEndsAtInstant, _tmpEndsAtTimeZone, _tmpAllDay, _tmpSummary, _tmpDescription, _tmpHighlighted, _tmpLocation, _tmpUrl, _tmpEditUrl, _tmpAttendanceStatusEnum, _tmpAttendancesSummary, _tmpJoinLink))
                }
                _result
            } finally {
                // roomQuery stays usable for later calls; for index 3 it is released in finalize.
                cursor.close()
                job?.m()
            }
        }
    }

    // Queries that are not released after a single run are released once this callable is collected
    fun finalize() {
        // Declared without override, which is how Kotlin lets a class provide the JVM finalizer.
        // It runs only when the garbage collector reaches this object, so the release time is not
        // predictable. Index 0 is left out because call() already released that query in its
        // finally block.
        when (queryIndex) {
            1 -> roomQuery.release()
            2 -> roomQuery.release()
            3 -> roomQuery.release()
            else -> Unit
        }
    }
}
