/*
 * Turns rows from a Room statement into event objects, choosing one of several read shapes by
 * queryIndex when call() runs. Index 2 reads at most one row and returns a RealizedEventBundle
 * that adds calendar colour, name, kind and label columns to the event. Every other index maps all
 * rows into an ArrayList of DbRealizedEvent. Text codes are turned into enum values by scanning
 * each enum's values(), and a failed lookup either throws, yields null or falls back, depending on
 * the column. Which code path releases the statement depends on the index: call() does it for
 * index 0, and finalize() does it for 1, 2 and 3.
 */
package app.database.dao

import android.support.v4.media.session.g_2
import androidx.room.RoomSQLiteQuery
import com.evberio.heycalendar.library.database.entity.DbCalendarColor
import com.evberio.heycalendar.library.database.entity.DbCalendarKind
import com.evberio.heycalendar.library.database.entity.DbEventAttendanceStatus
import com.evberio.heycalendar.library.database.entity.DbRealizedEvent
import com.evberio.heycalendar.library.database.entity.RecurrenceKind
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.UnrealizedEventId
import converters.DateTimeParser
import io.sentry.J0_2
import com.evberio.heycalendar.library.models.models.JoinLink as JoinLink2
import model.RealizedEventBundle
import model.RecurrenceSchedule
import app.util2.AppUtils
import java.util.concurrent.Callable

/**
 * Wraps one prepared statement with the DAO that owns the database, so the query can run later on
 * whatever thread invokes call(). The statement and queryIndex are fixed for the object's
 * lifetime, so each instance always runs the same branch.
 */
class EventQuery(
    @JvmField val database: EventDaoImpl,
    @JvmField val statement: RoomSQLiteQuery,
    // Selects which of the event queries this callable runs
    @JvmField val queryIndex: Int,
): Callable<Any?> {
    /**
     * Returns Any? because the branches produce different types: a list of DbRealizedEvent for
     * indices 0 and 1 and for the trailing code, and a nullable RealizedEventBundle for index 2.
     * Callers must cast to match the index they built the object with.
     */
    override fun call(): Any? {
        // Only 0, 1 and 2 have their own branches. Index 3, and any other value including
        // negatives, skips this when and runs the list-reading code that follows it.
        when (queryIndex) {
            0 -> {
                // Computed before the cursor is opened and may be null, which is why the finally
                // block calls m() on it with a safe call.
                val sentrySpan = J0_2.c()?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.EventDao")
                // Opened outside the try, so the finally block covers only work done on a cursor
                // that already exists.
                val cursor = g_2.J(
                    database.db,
                    statement,
                    false
                )
                try {
                    // Every index is resolved by column name once, before any row is read, so the
                    // loop reads by position and the order of columns in the SQL does not matter.
                    // Each of the 25 names must be present in the result.
                    val ai = AppUtils.getColumnIndexOrThrow(cursor, "id")
                    val ai2 = AppUtils.getColumnIndexOrThrow(cursor, "parent_id")
                    val ai3 = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
                    val ai4 = AppUtils.getColumnIndexOrThrow(cursor, "title")
                    val ai5 = AppUtils.getColumnIndexOrThrow(cursor, "starts_at")
                    val ai6 = AppUtils.getColumnIndexOrThrow(cursor, "starts_at_time_zone")
                    val ai7 = AppUtils.getColumnIndexOrThrow(cursor, "ends_at")
                    val ai8 = AppUtils.getColumnIndexOrThrow(cursor, "ends_at_time_zone")
                    val ai9 = AppUtils.getColumnIndexOrThrow(cursor, "all_day")
                    val ai10 = AppUtils.getColumnIndexOrThrow(cursor, "summary")
                    val ai11 = AppUtils.getColumnIndexOrThrow(cursor, "description")
                    val ai12 = AppUtils.getColumnIndexOrThrow(cursor, "highlighted")
                    val ai13 = AppUtils.getColumnIndexOrThrow(cursor, "location")
                    val ai14 = AppUtils.getColumnIndexOrThrow(cursor, "url")
                    val ai15 = AppUtils.getColumnIndexOrThrow(cursor, "edit_url")
                    val ai16 = AppUtils.getColumnIndexOrThrow(cursor, "attendance_status")
                    val ai17 = AppUtils.getColumnIndexOrThrow(cursor, "attendances_summary")
                    val ai18 = AppUtils.getColumnIndexOrThrow(cursor, "reminders_label")
                    val ai19 = AppUtils.getColumnIndexOrThrow(cursor, "occurrences_url")
                    val ai20 = AppUtils.getColumnIndexOrThrow(cursor, "occurrence_id")
                    val ai21 = AppUtils.getColumnIndexOrThrow(cursor, "recurring")
                    val ai22 = AppUtils.getColumnIndexOrThrow(cursor, "recurrence_schedule_kind")
                    val ai23 = AppUtils.getColumnIndexOrThrow(cursor, "recurrence_schedule_description")
                    val ai24 = AppUtils.getColumnIndexOrThrow(cursor, "join_link_title")
                    val ai25 = AppUtils.getColumnIndexOrThrow(cursor, "join_link_url")
                    // cursor.count sets only the starting capacity. With 0 rows the loop never
                    // runs and an empty list is returned, never null.
                    val arrayList = ArrayList<DbRealizedEvent>(
                        cursor.count
                    )
                    // A fresh cursor starts before the first row, so the first moveToNext lands on
                    // row one. The loop ends when moveToNext returns false after the last row.
                    while (cursor.moveToNext()) {
                        // The id is read unconditionally, but parent_id is checked for NULL first,
                        // so a top-level event gets parentId = null and not a zero id.
                        val value = RealizedEventId(cursor.getLong(ai))
                        val realizedEventId = if (cursor.isNull(ai2)) {
                            null
                        } else {
                            RealizedEventId(cursor.getLong(ai2))
                        }
                        val value2 = CalendarId(cursor.getLong(ai3))
                        val title = cursor.getString(ai4)
                        // starts_at is stored as text and parsed here. If parseInstant returns
                        // null, the whole read stops with IllegalStateException and the rows
                        // collected so far are discarded, but the finally block still closes the
                        // cursor.
                        val instant = DateTimeParser.parseInstant(cursor.getString(ai5))
                            ?: throw IllegalStateException(
                                "Expected NON-NULL 'java.time.Instant', but it was NULL."
                            )
                        // Time zones are passed through as raw strings, with no parsing or
                        // validation. A NULL column becomes null.
                        val nullableString = if (cursor.isNull(ai6)) {
                            null
                        } else {
                            cursor.getString(ai6)
                        }
                        val instant2 = DateTimeParser.parseInstant(cursor.getString(ai7))
                            ?: throw IllegalStateException(
                                "Expected NON-NULL 'java.time.Instant', but it was NULL."
                            )
                        val nullableString2 = if (cursor.isNull(ai8)) {
                            null
                        } else {
                            cursor.getString(ai8)
                        }
                        // Stored as an integer flag. 0 gives false, and any other value, for
                        // example 1 or 2, gives true.
                        val allDay = cursor.getInt(ai9) != 0
                        val nullableString3 = cursor.getString(ai10)
                        val nullableString4 = cursor.getString(ai11)
                        val highlighted = cursor.getInt(ai12) != 0
                        val nullableString5 = cursor.getString(ai13)
                        val nullableString6 = cursor.getString(ai14)
                        val nullableString7 = cursor.getString(ai15)
                        // The raw attendance code is kept as nullable text so the scan below can
                        // compare it against each enum code.
                        val nullableString8 = if (cursor.isNull(ai16)) {
                            null
                        } else {
                            cursor.getString(ai16)
                        }
                        // values() is called once per row. It returns the constants in declaration
                        // order, and the scan below walks that array.
                        val dbEventAttendanceStatusValues =
                            DbEventAttendanceStatus.values()
                        val dbEventAttendanceStatusLength =
                            dbEventAttendanceStatusValues.size
                        var dbEventAttendanceStatusCurrentIndex = 0
                        var dbEventAttendanceStatusCurrentItem: DbEventAttendanceStatus? =
                            null

                        while (dbEventAttendanceStatusCurrentIndex < dbEventAttendanceStatusLength) {
                            val dbEventAttendanceStatusValuesItem =
                                dbEventAttendanceStatusValues[dbEventAttendanceStatusCurrentIndex]

                            // Compares with ==, which for a String is content equality. With 4
                            // constants whose codes differ, a match on the third stops after 3
                            // comparisons, and if two constants shared a code, the one declared
                            // first would win.
                            if (dbEventAttendanceStatusValuesItem.code == nullableString8) {
                                dbEventAttendanceStatusCurrentItem =
                                    dbEventAttendanceStatusValuesItem
                                break
                            }

                            dbEventAttendanceStatusCurrentIndex++
                        }
                        // No match leaves this null instead of throwing. An unknown attendance
                        // code, or a NULL column that no constant's code equals, therefore gives
                        // an event with attendanceStatus = null.
                        val dbEventAttendanceStatus =
                            dbEventAttendanceStatusCurrentItem
                        val nullableString9 = if (cursor.isNull(ai17)) {
                            null
                        } else {
                            cursor.getString(ai17)
                        }
                        val nullableString10 = if (cursor.isNull(ai18)) {
                            null
                        } else {
                            cursor.getString(ai18)
                        }
                        val nullableString11 = if (cursor.isNull(ai19)) {
                            null
                        } else {
                            cursor.getString(ai19)
                        }
                        // occurrence_id is read as a string and wrapped in UnrealizedEventId,
                        // unlike id and parent_id, which are read as longs into RealizedEventId.
                        val nullableString12 = if (cursor.isNull(ai20)) {
                            null
                        } else {
                            UnrealizedEventId(cursor.getString(ai20))
                        }
                        val recurring = cursor.getInt(ai21) != 0
                        // A schedule is built whenever at least one of the two columns has a
                        // value. For example, a row with a NULL kind but a description still
                        // enters the else branch and must pass the kind lookup.
                        val recurrenceSchedule = if (cursor.isNull(ai22) && cursor.isNull(
                                ai23
                            )
                        ) {
                            null
                        } else {
                            val recurrenceKindValue = cursor.getString(ai22)
                            val recurrenceKindValues = RecurrenceKind.values()
                            val recurrenceKindValuesLength = recurrenceKindValues.size
                            var recurrenceKindCurrentIndex = 0
                            var recurrenceKindCurrentItem: RecurrenceKind? =
                                null

                            while (recurrenceKindCurrentIndex < recurrenceKindValuesLength) {
                                val recurrenceKindValuesItem =
                                    recurrenceKindValues[recurrenceKindCurrentIndex]

                                if (recurrenceKindValuesItem.value == recurrenceKindValue) {
                                    recurrenceKindCurrentItem =
                                        recurrenceKindValuesItem
                                    break
                                }

                                recurrenceKindCurrentIndex++
                            }
                            // Unlike the attendance lookup, a kind text that matches no
                            // RecurrenceKind.value throws, which fails the whole query for one bad
                            // row.
                            val recurrenceKind =
                                recurrenceKindCurrentItem ?: throw IllegalStateException(
                                    "Expected NON-NULL 'com.evberio.heycalendar.library.database.entity.RecurrenceKind', but it was NULL."
                                )
                            RecurrenceSchedule(
                                kind = recurrenceKind,
                                description = cursor.getString(ai23)
                            )
                        }
                        // Returns null only when both columns are NULL. A row with just a url, or
                        // just a title, still produces a JoinLink.
                        val joinLink =
                            if (cursor.isNull(ai24) && cursor.isNull(ai25)) {
                                null
                            } else {
                                JoinLink2(
                                    title = cursor.getString(ai24),
                                    url = cursor.getString(ai25)
                                )
                            }
                        // Rows are appended in the order the cursor delivers them, so the list
                        // order is whatever order the statement produces.
                        arrayList.add(
                            DbRealizedEvent(
                                id = value,
                                parentId = realizedEventId,
                                calendarId = value2,
                                title = title,
                                startsAt = instant,
                                startsAtTimeZone = nullableString,
                                endsAt = instant2,
                                endsAtTimeZone = nullableString2,
                                allDay = allDay,
                                summary = nullableString3,
                                description = nullableString4,
                                highlighted = highlighted,
                                location = nullableString5,
                                url = nullableString6,
                                editUrl = nullableString7,
                                attendanceStatus = dbEventAttendanceStatus,
                                attendancesSummary = nullableString9,
                                remindersLabel = nullableString10,
                                occurrencesUrl = nullableString11,
                                occurrenceId = nullableString12,
                                recurring = recurring,
                                recurrenceSchedule = recurrenceSchedule,
                                joinLink = joinLink
                            )
                        )
                    }
                    // The list is returned from inside try, so the finally block runs after the
                    // result is built and before it reaches the caller.
                    return arrayList
                } finally {
                    // Cleanup runs in a fixed order: the cursor is closed first, then m() is
                    // called on sentrySpan if one was obtained, and the statement is released
                    // last, after nothing reads from it any more.
                    cursor.close()
                    sentrySpan?.m()
                    // Because this branch releases the statement at the end of every run,
                    // finalize() does nothing for index 0.
                    statement.release()
                }
            }

            // Maps the same 25 columns into the same DbRealizedEvent list as index 0. The
            // difference is cleanup: this finally block does not release the statement, which
            // stays usable until finalize() runs.
            1 -> {
                val sentrySpan = J0_2.c()?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.EventDao")
                // As in index 0, the cursor is opened before try, so the finally block runs only
                // for a cursor that was opened.
                val cursor = g_2.J(
                    database.db,
                    statement,
                    false
                )
                try {
                    // The names are resolved before the loop. If the statement for this index
                    // returns a different column set, the lookup happens here, before any row is
                    // mapped.
                    val ai = AppUtils.getColumnIndexOrThrow(cursor, "id")
                    val ai2 = AppUtils.getColumnIndexOrThrow(cursor, "parent_id")
                    val ai3 = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
                    val ai4 = AppUtils.getColumnIndexOrThrow(cursor, "title")
                    val ai5 = AppUtils.getColumnIndexOrThrow(cursor, "starts_at")
                    val ai6 = AppUtils.getColumnIndexOrThrow(cursor, "starts_at_time_zone")
                    val ai7 = AppUtils.getColumnIndexOrThrow(cursor, "ends_at")
                    val ai8 = AppUtils.getColumnIndexOrThrow(cursor, "ends_at_time_zone")
                    val ai9 = AppUtils.getColumnIndexOrThrow(cursor, "all_day")
                    val ai10 = AppUtils.getColumnIndexOrThrow(cursor, "summary")
                    val ai11 = AppUtils.getColumnIndexOrThrow(cursor, "description")
                    val ai12 = AppUtils.getColumnIndexOrThrow(cursor, "highlighted")
                    val ai13 = AppUtils.getColumnIndexOrThrow(cursor, "location")
                    val ai14 = AppUtils.getColumnIndexOrThrow(cursor, "url")
                    val ai15 = AppUtils.getColumnIndexOrThrow(cursor, "edit_url")
                    val ai16 = AppUtils.getColumnIndexOrThrow(cursor, "attendance_status")
                    val ai17 = AppUtils.getColumnIndexOrThrow(cursor, "attendances_summary")
                    val ai18 = AppUtils.getColumnIndexOrThrow(cursor, "reminders_label")
                    val ai19 = AppUtils.getColumnIndexOrThrow(cursor, "occurrences_url")
                    val ai20 = AppUtils.getColumnIndexOrThrow(cursor, "occurrence_id")
                    val ai21 = AppUtils.getColumnIndexOrThrow(cursor, "recurring")
                    val ai22 = AppUtils.getColumnIndexOrThrow(cursor, "recurrence_schedule_kind")
                    val ai23 =
                        AppUtils.getColumnIndexOrThrow(cursor, "recurrence_schedule_description")
                    val ai24 = AppUtils.getColumnIndexOrThrow(cursor, "join_link_title")
                    val ai25 = AppUtils.getColumnIndexOrThrow(cursor, "join_link_url")
                    // The capacity comes from the row count. A result with no rows returns an
                    // empty list.
                    val arrayList = ArrayList<DbRealizedEvent>(
                        cursor.count
                    )
                    // One DbRealizedEvent is built per row, in cursor order.
                    while (cursor.moveToNext()) {
                        val value = RealizedEventId(cursor.getLong(ai))
                        val realizedEventId = if (cursor.isNull(ai2)) {
                            null
                        } else {
                            RealizedEventId(cursor.getLong(ai2))
                        }
                        val value2 = CalendarId(cursor.getLong(ai3))
                        val title = cursor.getString(ai4)
                        // A start time that parseInstant cannot turn into an Instant throws here,
                        // and no partial list is returned.
                        val instant = DateTimeParser.parseInstant(cursor.getString(ai5))
                            ?: throw IllegalStateException(
                                "Expected NON-NULL 'java.time.Instant', but it was NULL."
                            )
                        val nullableString = if (cursor.isNull(ai6)) {
                            null
                        } else {
                            cursor.getString(ai6)
                        }
                        val instant2 = DateTimeParser.parseInstant(cursor.getString(ai7))
                            ?: throw IllegalStateException(
                                "Expected NON-NULL 'java.time.Instant', but it was NULL."
                            )
                        val nullableString2 = if (cursor.isNull(ai8)) {
                            null
                        } else {
                            cursor.getString(ai8)
                        }
                        // Any nonzero integer counts as all-day. For example, 1 gives true and 0
                        // gives false.
                        val allDay = cursor.getInt(ai9) != 0
                        val nullableString3 = cursor.getString(ai10)
                        val nullableString4 = cursor.getString(ai11)
                        val highlighted = cursor.getInt(ai12) != 0
                        val nullableString5 = cursor.getString(ai13)
                        val nullableString6 = cursor.getString(ai14)
                        val nullableString7 = cursor.getString(ai15)
                        val nullableString8 = if (cursor.isNull(ai16)) {
                            null
                        } else {
                            cursor.getString(ai16)
                        }
                        // A linear scan over the enum constants runs for every row. The cost per
                        // row grows with the number of DbEventAttendanceStatus constants.
                        val dbEventAttendanceStatusValues =
                            DbEventAttendanceStatus.values()
                        val dbEventAttendanceStatusLength =
                            dbEventAttendanceStatusValues.size
                        var dbEventAttendanceStatusCurrentIndex = 0
                        var dbEventAttendanceStatusCurrentItem: DbEventAttendanceStatus? =
                            null

                        while (dbEventAttendanceStatusCurrentIndex < dbEventAttendanceStatusLength) {
                            val dbEventAttendanceStatusValuesItem =
                                dbEventAttendanceStatusValues[dbEventAttendanceStatusCurrentIndex]

                            if (dbEventAttendanceStatusValuesItem.code == nullableString8) {
                                dbEventAttendanceStatusCurrentItem =
                                    dbEventAttendanceStatusValuesItem
                                break
                            }

                            dbEventAttendanceStatusCurrentIndex++
                        }
                        // Null here means the code matched no constant. The event is still built
                        // with a null attendance status.
                        val dbEventAttendanceStatus =
                            dbEventAttendanceStatusCurrentItem
                        val nullableString9 = if (cursor.isNull(ai17)) {
                            null
                        } else {
                            cursor.getString(ai17)
                        }
                        val nullableString10 = if (cursor.isNull(ai18)) {
                            null
                        } else {
                            cursor.getString(ai18)
                        }
                        val nullableString11 = if (cursor.isNull(ai19)) {
                            null
                        } else {
                            cursor.getString(ai19)
                        }
                        // Only a non-NULL column is wrapped in UnrealizedEventId. A NULL column
                        // yields null, not an id wrapping null.
                        val nullableString12 = if (cursor.isNull(ai20)) {
                            null
                        } else {
                            UnrealizedEventId(cursor.getString(ai20))
                        }
                        val recurring = cursor.getInt(ai21) != 0
                        // The schedule is skipped only when both recurrence columns are NULL. This
                        // does not depend on the recurring flag read just above.
                        val recurrenceSchedule = if (cursor.isNull(ai22) && cursor.isNull(
                                ai23
                            )
                        ) {
                            null
                        } else {
                            val recurrenceKindValue = cursor.getString(ai22)
                            val recurrenceKindValues = RecurrenceKind.values()
                            val recurrenceKindValuesLength = recurrenceKindValues.size
                            var recurrenceKindCurrentIndex = 0
                            var recurrenceKindCurrentItem: RecurrenceKind? =
                                null

                            while (recurrenceKindCurrentIndex < recurrenceKindValuesLength) {
                                val recurrenceKindValuesItem =
                                    recurrenceKindValues[recurrenceKindCurrentIndex]

                                if (recurrenceKindValuesItem.value == recurrenceKindValue) {
                                    recurrenceKindCurrentItem =
                                        recurrenceKindValuesItem
                                    break
                                }

                                recurrenceKindCurrentIndex++
                            }
                            // An unmatched kind throws, so a stored kind must equal some
                            // RecurrenceKind.value exactly, including case.
                            val recurrenceKind =
                                recurrenceKindCurrentItem ?: throw IllegalStateException(
                                    "Expected NON-NULL 'com.evberio.heycalendar.library.database.entity.RecurrenceKind', but it was NULL."
                                )
                            RecurrenceSchedule(
                                kind = recurrenceKind,
                                description = cursor.getString(ai23)
                            )
                        }
                        // Either column alone is enough to create a JoinLink.
                        val joinLink =
                            if (cursor.isNull(ai24) && cursor.isNull(ai25)) {
                                null
                            } else {
                                JoinLink2(
                                    title = cursor.getString(ai24),
                                    url = cursor.getString(ai25)
                                )
                            }
                        // The constructor arguments are named, so the order of the local reads
                        // above does not have to follow the DbRealizedEvent parameter order.
                        arrayList.add(
                            DbRealizedEvent(
                                id = value,
                                parentId = realizedEventId,
                                calendarId = value2,
                                title = title,
                                startsAt = instant,
                                startsAtTimeZone = nullableString,
                                endsAt = instant2,
                                endsAtTimeZone = nullableString2,
                                allDay = allDay,
                                summary = nullableString3,
                                description = nullableString4,
                                highlighted = highlighted,
                                location = nullableString5,
                                url = nullableString6,
                                editUrl = nullableString7,
                                attendanceStatus = dbEventAttendanceStatus,
                                attendancesSummary = nullableString9,
                                remindersLabel = nullableString10,
                                occurrencesUrl = nullableString11,
                                occurrenceId = nullableString12,
                                recurring = recurring,
                                recurrenceSchedule = recurrenceSchedule,
                                joinLink = joinLink
                            )
                        )
                    }
                    // Returned from inside try. The finally block below closes the cursor, but for
                    // index 1 it leaves the statement unreleased.
                    return arrayList
                } finally {
                    // This finally block has no statement.release(), so the statement can be bound
                    // and run again until finalize() releases it.
                    cursor.close()
                    sentrySpan?.m()
                }
            }

            // Delegates so the single-row result keeps its own cleanup. The value returned is a
            // RealizedEventBundle, or null when there are no rows.
            2 -> return readFirstEvent()
        }

        // Reached for index 3 and for any index not handled above. It maps rows to a list exactly
        // as index 1 does and, like index 1, does not release the statement here.
        val sentrySpan = J0_2.c()?.y(
            "db.sql.room",
            "com.evberio.heycalendar.library.database.dao.EventDao"
        )
        // The cursor is opened before try, as in the other branches.
        val cursor = g_2.J(
            database.db,
            statement,
            false
        )
        try {
             // The same 25 column names as in indices 0 and 1 are resolved once, before the row
             // loop.
             val ai = AppUtils.getColumnIndexOrThrow(cursor, "id")
             val ai2 = AppUtils.getColumnIndexOrThrow(cursor, "parent_id")
             val ai3 = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
             val ai4 = AppUtils.getColumnIndexOrThrow(cursor, "title")
             val ai5 = AppUtils.getColumnIndexOrThrow(cursor, "starts_at")
             val ai6 = AppUtils.getColumnIndexOrThrow(cursor, "starts_at_time_zone")
             val ai7 = AppUtils.getColumnIndexOrThrow(cursor, "ends_at")
             val ai8 = AppUtils.getColumnIndexOrThrow(cursor, "ends_at_time_zone")
             val ai9 = AppUtils.getColumnIndexOrThrow(cursor, "all_day")
             val ai10 = AppUtils.getColumnIndexOrThrow(cursor, "summary")
             val ai11 = AppUtils.getColumnIndexOrThrow(cursor, "description")
             val ai12 = AppUtils.getColumnIndexOrThrow(cursor, "highlighted")
             val ai13 = AppUtils.getColumnIndexOrThrow(cursor, "location")
             val ai14 = AppUtils.getColumnIndexOrThrow(cursor, "url")
             val ai15 = AppUtils.getColumnIndexOrThrow(cursor, "edit_url")
             val ai16 = AppUtils.getColumnIndexOrThrow(cursor, "attendance_status")
             val ai17 = AppUtils.getColumnIndexOrThrow(cursor, "attendances_summary")
             val ai18 = AppUtils.getColumnIndexOrThrow(cursor, "reminders_label")
             val ai19 = AppUtils.getColumnIndexOrThrow(cursor, "occurrences_url")
             val ai20 = AppUtils.getColumnIndexOrThrow(cursor, "occurrence_id")
             val ai21 = AppUtils.getColumnIndexOrThrow(cursor, "recurring")
             val ai22 = AppUtils.getColumnIndexOrThrow(cursor, "recurrence_schedule_kind")
             val ai23 = AppUtils.getColumnIndexOrThrow(cursor, "recurrence_schedule_description")
             val ai24 = AppUtils.getColumnIndexOrThrow(cursor, "join_link_title")
             val ai25 = AppUtils.getColumnIndexOrThrow(cursor, "join_link_url")
             // Sized by the row count, so appending never has to grow the list. Zero rows give an
             // empty list.
             val arrayList = ArrayList<DbRealizedEvent>(
                cursor.count
            )
            // The loop runs until moveToNext returns false. Each pass adds exactly one element.
            while (cursor.moveToNext()) {
                val value = RealizedEventId(cursor.getLong(ai))
                val realizedEventId = if (cursor.isNull(ai2)) {
                    null
                } else {
                    RealizedEventId(cursor.getLong(ai2))
                }
                val value2 = CalendarId(cursor.getLong(ai3))
                val title = cursor.getString(ai4)
                // A null result from parseInstant throws and ends the read. The cursor is still
                // closed in finally.
                val instant = DateTimeParser.parseInstant(cursor.getString(ai5))
                    ?: throw IllegalStateException(
                        "Expected NON-NULL 'java.time.Instant', but it was NULL."
                    )
                val nullableString = if (cursor.isNull(ai6)) {
                    null
                } else {
                    cursor.getString(ai6)
                }
                // ends_at follows the same rule as starts_at: it must parse, or the whole query
                // fails. The code does not compare the two instants.
                val instant2 = DateTimeParser.parseInstant(cursor.getString(ai7))
                    ?: throw IllegalStateException(
                        "Expected NON-NULL 'java.time.Instant', but it was NULL."
                    )
                val nullableString2 = if (cursor.isNull(ai8)) {
                    null
                } else {
                    cursor.getString(ai8)
                }
                // all_day and highlighted are both integer flags, where 0 is false and anything
                // else is true.
                val allDay = cursor.getInt(ai9) != 0
                val nullableString3 = cursor.getString(ai10)
                val nullableString4 = cursor.getString(ai11)
                val highlighted = cursor.getInt(ai12) != 0
                val nullableString5 = cursor.getString(ai13)
                val nullableString6 = cursor.getString(ai14)
                val nullableString7 = cursor.getString(ai15)
                val nullableString8 = if (cursor.isNull(ai16)) {
                    null
                } else {
                    cursor.getString(ai16)
                }
                // Enum constants are searched by their code, not by name or ordinal, so renaming a
                // constant does not change which rows match it.
                val dbEventAttendanceStatusValues =
                    DbEventAttendanceStatus.values()
                val dbEventAttendanceStatusLength =
                    dbEventAttendanceStatusValues.size
                var dbEventAttendanceStatusCurrentIndex = 0
                var dbEventAttendanceStatusCurrentItem: DbEventAttendanceStatus? =
                    null

                while (dbEventAttendanceStatusCurrentIndex < dbEventAttendanceStatusLength) {
                    val dbEventAttendanceStatusValuesItem =
                        dbEventAttendanceStatusValues[dbEventAttendanceStatusCurrentIndex]

                    if (dbEventAttendanceStatusValuesItem.code == nullableString8) {
                        dbEventAttendanceStatusCurrentItem =
                            dbEventAttendanceStatusValuesItem
                        break
                    }

                    dbEventAttendanceStatusCurrentIndex++
                }
                // Null when no constant's code equals the stored text. This never throws.
                val dbEventAttendanceStatus =
                    dbEventAttendanceStatusCurrentItem
                val nullableString9 = if (cursor.isNull(ai17)) {
                    null
                } else {
                    cursor.getString(ai17)
                }
                val nullableString10 = if (cursor.isNull(ai18)) {
                    null
                } else {
                    cursor.getString(ai18)
                }
                val nullableString11 = if (cursor.isNull(ai19)) {
                    null
                } else {
                    cursor.getString(ai19)
                }
                // A NULL occurrence_id gives null. Otherwise the text is wrapped without any check
                // on its format.
                val nullableString12 = if (cursor.isNull(ai20)) {
                    null
                } else {
                    UnrealizedEventId(cursor.getString(ai20))
                }
                val recurring = cursor.getInt(ai21) != 0
                // The schedule is null only when both kind and description are NULL. Otherwise it
                // is built, and the kind lookup must succeed.
                val recurrenceSchedule = if (cursor.isNull(ai22) && cursor.isNull(
                        ai23
                    )
                ) {
                    null
                } else {
                    val recurrenceKindValue = cursor.getString(ai22)
                    val recurrenceKindValues = RecurrenceKind.values()
                    val recurrenceKindValuesLength = recurrenceKindValues.size
                    var recurrenceKindCurrentIndex = 0
                    var recurrenceKindCurrentItem: RecurrenceKind? =
                        null

                    while (recurrenceKindCurrentIndex < recurrenceKindValuesLength) {
                        val recurrenceKindValuesItem =
                            recurrenceKindValues[recurrenceKindCurrentIndex]

                        if (recurrenceKindValuesItem.value == recurrenceKindValue) {
                            recurrenceKindCurrentItem =
                                recurrenceKindValuesItem
                            break
                        }

                        recurrenceKindCurrentIndex++
                    }
                    // Throws IllegalStateException when the stored kind text matches no
                    // RecurrenceKind.value, which fails the whole list.
                    val recurrenceKind =
                        recurrenceKindCurrentItem ?: throw IllegalStateException(
                            "Expected NON-NULL 'com.evberio.heycalendar.library.database.entity.RecurrenceKind', but it was NULL."
                        )
                    RecurrenceSchedule(
                        kind = recurrenceKind,
                        description = cursor.getString(ai23)
                    )
                }
                // Needs only one of title or url to be non-NULL to produce a JoinLink.
                val joinLink =
                    if (cursor.isNull(ai24) && cursor.isNull(ai25)) {
                        null
                    } else {
                        JoinLink2(
                            title = cursor.getString(ai24),
                            url = cursor.getString(ai25)
                        )
                    }
                // Rows are appended in cursor order, and nothing is filtered or deduplicated. Two
                // rows with the same id give two list entries.
                arrayList.add(
                    DbRealizedEvent(
                        id = value,
                        parentId = realizedEventId,
                        calendarId = value2,
                        title = title,
                        startsAt = instant,
                        startsAtTimeZone = nullableString,
                        endsAt = instant2,
                        endsAtTimeZone = nullableString2,
                        allDay = allDay,
                        summary = nullableString3,
                        description = nullableString4,
                        highlighted = highlighted,
                        location = nullableString5,
                        url = nullableString6,
                        editUrl = nullableString7,
                        attendanceStatus = dbEventAttendanceStatus,
                        attendancesSummary = nullableString9,
                        remindersLabel = nullableString10,
                        occurrencesUrl = nullableString11,
                        occurrenceId = nullableString12,
                        recurring = recurring,
                        recurrenceSchedule = recurrenceSchedule,
                        joinLink = joinLink
                    )
                )
            }
            // Returned from inside try. The finally block closes the cursor but leaves the
            // statement to finalize() when queryIndex is 3.
            return arrayList
        } finally {
            // The cursor is closed before m() is called. No statement release happens on this
            // path.
            cursor.close()
            sentrySpan?.m()
        }
    }

    // Query 0 releases its statement after running; the others release it here
    @Throws(Throwable::class)
    fun finalize() {
        // Runs only when the garbage collector finalizes this object, so for indices 1 to 3 the
        // release happens at an unspecified time after the last call(). Index 0 and any index
        // outside 1..3 release nothing here.
        when (queryIndex) {
            1 -> statement.release()
            2 -> statement.release()
            3 -> statement.release()
        }
    }

    /**
     * Reads only the first row, so extra rows are ignored. It returns null when the cursor is
     * empty, and otherwise returns the event together with its calendar's colour, name, kind and
     * labels.
     */
    private fun readFirstEvent(): RealizedEventBundle? {
        // Obtained before the cursor and possibly null, so the finally block calls m() on it with
        // a safe call.
        val sentrySpan = J0_2.c()?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.EventDao")
        // The cursor is opened outside the try, as in call(), so the finally block only ever
        // closes a cursor that exists.
        val cursor = g_2.J(
            database.db,
            statement,
            false
        )
        try {
             // Besides the 25 event columns shared with call(), this result must also contain the
             // five calendar and label columns resolved below.
             val ai = AppUtils.getColumnIndexOrThrow(cursor, "id")
             val ai2 = AppUtils.getColumnIndexOrThrow(cursor, "parent_id")
             val ai3 = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
             val ai4 = AppUtils.getColumnIndexOrThrow(cursor, "title")
             val ai5 = AppUtils.getColumnIndexOrThrow(cursor, "starts_at")
             val ai6 = AppUtils.getColumnIndexOrThrow(cursor, "starts_at_time_zone")
             val ai7 = AppUtils.getColumnIndexOrThrow(cursor, "ends_at")
             val ai8 = AppUtils.getColumnIndexOrThrow(cursor, "ends_at_time_zone")
             val ai9 = AppUtils.getColumnIndexOrThrow(cursor, "all_day")
             val ai10 = AppUtils.getColumnIndexOrThrow(cursor, "summary")
             val ai11 = AppUtils.getColumnIndexOrThrow(cursor, "description")
             val ai12 = AppUtils.getColumnIndexOrThrow(cursor, "highlighted")
             val ai13 = AppUtils.getColumnIndexOrThrow(cursor, "location")
             val ai14 = AppUtils.getColumnIndexOrThrow(cursor, "url")
             val ai15 = AppUtils.getColumnIndexOrThrow(cursor, "edit_url")
             val ai16 = AppUtils.getColumnIndexOrThrow(cursor, "attendance_status")
             val ai17 = AppUtils.getColumnIndexOrThrow(cursor, "attendances_summary")
             val ai18 = AppUtils.getColumnIndexOrThrow(cursor, "reminders_label")
             val ai19 = AppUtils.getColumnIndexOrThrow(cursor, "occurrences_url")
             val ai20 = AppUtils.getColumnIndexOrThrow(cursor, "occurrence_id")
             val ai21 = AppUtils.getColumnIndexOrThrow(cursor, "recurring")
             val ai22 = AppUtils.getColumnIndexOrThrow(cursor, "recurrence_schedule_kind")
             val ai23 = AppUtils.getColumnIndexOrThrow(cursor, "recurrence_schedule_description")
             val ai24 = AppUtils.getColumnIndexOrThrow(cursor, "join_link_title")
             val ai25 = AppUtils.getColumnIndexOrThrow(cursor, "join_link_url")
             // These five columns come from a wider result than the list queries use. Any of the
             // names missing from the statement's result fails here, before a row is read.
             val ai26 = AppUtils.getColumnIndexOrThrow(cursor, "calendar_color")
             val ai27 = AppUtils.getColumnIndexOrThrow(cursor, "calendar_name")
             val ai28 = AppUtils.getColumnIndexOrThrow(cursor, "calendar_kind")
             val ai29 = AppUtils.getColumnIndexOrThrow(cursor, "countdown_label")
             val ai30 = AppUtils.getColumnIndexOrThrow(cursor, "reminder_label")

            // moveToFirst returns false on an empty result, which gives null without reading any
            // column. Otherwise only this first row is mapped.
            return if (cursor.moveToFirst()) {
                // The calendar colour code is nullable text. A NULL column leaves it null for the
                // lookup below.
                val dbCalendarColorCode = if (cursor.isNull(ai26)) {
                    null
                } else {
                    cursor.getString(ai26)
                }
                // Scans DbCalendarColor constants in declaration order for one whose code equals
                // the stored text.
                val dbCalendarColorValues = DbCalendarColor.values()
                val dbCalendarColorLength = dbCalendarColorValues.size
                var dbCalendarColorCurrentIndex = 0
                var dbCalendarColorCurrentItem: DbCalendarColor? = null

                while (dbCalendarColorCurrentIndex < dbCalendarColorLength) {
                    val dbCalendarColorValuesItem = dbCalendarColorValues[dbCalendarColorCurrentIndex]

                    // Uses string equality. The first constant whose code matches wins, and the
                    // loop stops there.
                    if (dbCalendarColorValuesItem.code == dbCalendarColorCode) {
                        dbCalendarColorCurrentItem = dbCalendarColorValuesItem
                        break
                    }

                    dbCalendarColorCurrentIndex++
                }
                // No matching colour throws, so the calendar_color column must hold a known code
                // for the bundle to be built.
                val dbCalendarColor = dbCalendarColorCurrentItem ?: throw IllegalStateException(
                    "Expected NON-NULL 'com.evberio.heycalendar.library.database.entity.DbCalendarColor', but it was NULL."
                )
                // calendar_name is read without a NULL check and passed straight into the bundle.
                val calendarName = cursor.getString(ai27)
                // The kind code is read without a NULL check and then matched against
                // DbCalendarKind codes.
                val dbCalendarKindCode = cursor.getString(ai28)
                val dbCalendarKindValues = DbCalendarKind.values()
                val dbCalendarKindLength = dbCalendarKindValues.size
                var dbCalendarKindCurrentIndex = 0
                var dbCalendarKindCurrentItem: DbCalendarKind? = null

                while (dbCalendarKindCurrentIndex < dbCalendarKindLength) {
                    val dbCalendarKindValuesItem = dbCalendarKindValues[dbCalendarKindCurrentIndex]

                    if (dbCalendarKindValuesItem.code == dbCalendarKindCode) {
                        dbCalendarKindCurrentItem = dbCalendarKindValuesItem
                        break
                    }

                    dbCalendarKindCurrentIndex++
                }
                // Unlike colour and recurrence kind, an unknown or missing calendar kind does not
                // throw: it falls back to DbCalendarKind.Normal.
                val dbCalendarKind =
                    dbCalendarKindCurrentItem ?: DbCalendarKind.Normal
                // countdown_label and reminder_label are bundle-level fields, separate from the
                // event's own reminders_label read further down.
                val nullableString = if (cursor.isNull(ai29)) {
                    null
                } else {
                    cursor.getString(ai29)
                }
                val nullableString2 = if (cursor.isNull(ai30)) {
                    null
                } else {
                    cursor.getString(ai30)
                }
                // The event columns are decoded after the calendar ones. This order is harmless
                // because a cursor row can be read in any column order.
                val value = RealizedEventId(cursor.getLong(ai))
                val realizedEventId = if (cursor.isNull(ai2)) {
                    null
                } else {
                    RealizedEventId(cursor.getLong(ai2))
                }
                val value2 = CalendarId(cursor.getLong(ai3))
                val title = cursor.getString(ai4)
                // As in call(), a start time that does not parse throws and no bundle is returned.
                val instant = DateTimeParser.parseInstant(cursor.getString(ai5))
                    ?: throw IllegalStateException(
                        "Expected NON-NULL 'java.time.Instant', but it was NULL."
                    )
                val nullableString3 = if (cursor.isNull(ai6)) {
                    null
                } else {
                    cursor.getString(ai6)
                }
                // The end time must also parse. Its value is not checked against the start.
                val instant2 = DateTimeParser.parseInstant(cursor.getString(ai7))
                    ?: throw IllegalStateException(
                        "Expected NON-NULL 'java.time.Instant', but it was NULL."
                    )
                val nullableString4 = if (cursor.isNull(ai8)) {
                    null
                } else {
                    cursor.getString(ai8)
                }
                // Nonzero integers map to true, so 1 gives all-day and 0 does not.
                val allDay = cursor.getInt(ai9) != 0
                val nullableString5 = cursor.getString(ai10)
                val nullableString6 = cursor.getString(ai11)
                val highlighted = cursor.getInt(ai12) != 0
                val nullableString7 = cursor.getString(ai13)
                val nullableString8 = cursor.getString(ai14)
                val nullableString9 = cursor.getString(ai15)
                val nullableString10 = if (cursor.isNull(ai16)) {
                    null
                } else {
                    cursor.getString(ai16)
                }
                // Attendance is decoded as in call(): the stored text is compared with each
                // DbEventAttendanceStatus code.
                val dbEventAttendanceStatusValues = DbEventAttendanceStatus.values()
                val dbEventAttendanceStatusLength = dbEventAttendanceStatusValues.size
                var dbEventAttendanceStatusCurrentIndex = 0
                var dbEventAttendanceStatusCurrentItem: DbEventAttendanceStatus? = null

                while (dbEventAttendanceStatusCurrentIndex < dbEventAttendanceStatusLength) {
                    val dbEventAttendanceStatusValuesItem = dbEventAttendanceStatusValues[dbEventAttendanceStatusCurrentIndex]

                    if (dbEventAttendanceStatusValuesItem.code == nullableString10) {
                        dbEventAttendanceStatusCurrentItem = dbEventAttendanceStatusValuesItem
                        break
                    }

                    dbEventAttendanceStatusCurrentIndex++
                }
                // Null when nothing matched. The bundle is still built.
                val dbEventAttendanceStatus = dbEventAttendanceStatusCurrentItem
                val nullableString11 = if (cursor.isNull(ai17)) {
                    null
                } else {
                    cursor.getString(ai17)
                }
                val nullableString12 = if (cursor.isNull(ai18)) {
                    null
                } else {
                    cursor.getString(ai18)
                }
                val nullableString13 = if (cursor.isNull(ai19)) {
                    null
                } else {
                    cursor.getString(ai19)
                }
                // A non-NULL occurrence_id becomes an UnrealizedEventId, and a NULL one becomes
                // null.
                val nullableString14 = if (cursor.isNull(ai20)) {
                    null
                } else {
                    UnrealizedEventId(cursor.getString(ai20))
                }
                val recurring = cursor.getInt(ai21) != 0
                // Both recurrence columns must be NULL for the schedule to be null. One non-NULL
                // column triggers the kind lookup below.
                val recurrenceSchedule = if (cursor.isNull(ai22) && cursor.isNull(ai23)) {
                    null
                } else {
                    val recurrenceKindValue = cursor.getString(ai22)
                    val recurrenceKindValues = RecurrenceKind.values()
                    val recurrenceKindValuesLength = recurrenceKindValues.size
                    var recurrenceKindCurrentIndex = 0
                    var recurrenceKindCurrentItem: RecurrenceKind? = null

                    while (recurrenceKindCurrentIndex < recurrenceKindValuesLength) {
                        val recurrenceKindValuesItem = recurrenceKindValues[recurrenceKindCurrentIndex]

                        if (recurrenceKindValuesItem.value == recurrenceKindValue) {
                            recurrenceKindCurrentItem = recurrenceKindValuesItem
                            break
                        }

                        recurrenceKindCurrentIndex++
                    }
                    // An unknown recurrence kind throws, so a bad value fails the whole single-row
                    // read.
                    val recurrenceKind = recurrenceKindCurrentItem ?: throw IllegalStateException(
                        "Expected NON-NULL 'com.evberio.heycalendar.library.database.entity.RecurrenceKind', but it was NULL."
                    )
                    RecurrenceSchedule(
                        kind = recurrenceKind,
                        description = cursor.getString(ai23)
                    )
                }
                // A JoinLink is created when either its title or its url column is non-NULL.
                val joinLink = if (cursor.isNull(ai24) && cursor.isNull(ai25)) {
                    null
                } else {
                    JoinLink2(
                        title = cursor.getString(ai24),
                        url = cursor.getString(ai25)
                    )
                }

                // Wraps the decoded event together with the calendar colour, name and kind and the
                // two labels. The bundle is built only after every lookup above has succeeded, so
                // a failure never returns a partly filled bundle.
                RealizedEventBundle(
                    event = DbRealizedEvent(
                        id = value,
                        parentId = realizedEventId,
                        calendarId = value2,
                        title = title,
                        startsAt = instant,
                        startsAtTimeZone = nullableString3,
                        endsAt = instant2,
                        endsAtTimeZone = nullableString4,
                        allDay = allDay,
                        summary = nullableString5,
                        description = nullableString6,
                        highlighted = highlighted,
                        location = nullableString7,
                        url = nullableString8,
                        editUrl = nullableString9,
                        attendanceStatus = dbEventAttendanceStatus,
                        attendancesSummary = nullableString11,
                        remindersLabel = nullableString12,
                        occurrencesUrl = nullableString13,
                        occurrenceId = nullableString14,
                        recurring = recurring,
                        recurrenceSchedule = recurrenceSchedule,
                        joinLink = joinLink
                    ),
                    calendarColor = dbCalendarColor,
                    calendarName = calendarName,
                    calendarKind = dbCalendarKind,
                    countdownLabel = nullableString,
                    reminderLabel = nullableString2
                )
            } else {
                // An empty result returns null, and call() passes that null to its caller.
                null
            }
        } finally {
            // The cursor is closed before m() is called. The statement is not released here; for
            // index 2 that happens in finalize().
            cursor.close()
            sentrySpan?.m()
        }
    }
}
