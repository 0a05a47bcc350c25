/*
 * Runs the events and reminders SQL for a Room database. Reminder saves and deletes are wrapped in
 * ReminderDaoCallable objects that read this DAO's database and upsertAdapter fields. loadEvents
 * takes an events argument whose keys are event ids and splits it into batches of 999 when it
 * holds more. For each batch it runs a SELECT ... IN query and stores each matching row, as a
 * DbRealizedEvent, under its id. Columns are read by fixed position, so the SELECT list and the
 * reading code must stay in the same order.
 */
package app.database.dao

import androidx.room.F
import androidx.room.RoomDatabase
import com.evberio.heycalendar.library.models.models.JoinLink
import model.RecurrenceSchedule
import com.evberio.heycalendar.library.database.entity.DbEventAttendanceStatus
import com.evberio.heycalendar.library.database.entity.DbRealizedEvent
import com.evberio.heycalendar.library.database.entity.DbReminder
import com.evberio.heycalendar.library.database.entity.RecurrenceKind
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.UnrealizedEventId
import converters.DateTimeParser
import dao.ReminderDao

/**
 * One RoomDatabase backs both interfaces; ReminderDaoCallable reads the two public fields, so they
 * must stay public.
 */
class EventDao(__db: RoomDatabase) : DatabaseDao, ReminderDao {
    @JvmField
    val database: RoomDatabase = __db

    @JvmField
    val upsertAdapter: io.sentry.internal.debugmeta.c_2

    init {
        // Created but never kept.
        DaoUpdateAdapter(__db, 16, false)
        // The kept adapter pairs a DaoInsertAdapter and a DaoUpdateAdapter on the same database;
        // ReminderDaoCallable's upsert mode calls it inside its own transaction.
        upsertAdapter = io.sentry.internal.debugmeta.c_2(8, DaoInsertAdapter(__db, 8, false), DaoUpdateAdapter(__db, 17, false))
    }

    /**
     * The cast to List<Long> is unchecked; the value is whatever upsertAdapter returned for the
     * reminders.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveReminders(reminders: List<DbReminder>): List<Long> =
        androidx.room.d_2.d(database, ReminderDaoCallable(this, reminders)) as List<Long>

    /**
     * Passing the ids list first is what selects ReminderDaoCallable's delete mode rather than the
     * upsert.
     */
    override suspend fun deleteByEventIds(eventIds: List<RealizedEventId>) {
        androidx.room.d_2.d(database, ReminderDaoCallable(eventIds, this))
    }

    /**
     * Fills [events] with the stored events whose ids are its keys, querying in chunks of at
     * most 999 ids.
     */
    fun loadEvents(events: androidx.collection.o_2<DbRealizedEvent?>) {
        // With no keys the method returns before any SQL is built.
        if (events.g() == 0) {
            return
        }

        // Check if we've hit SQLITE_MAX_VARIABLE_NUMBER
        if (events.g() > 999) {
            // Above 999 keys the ids are copied into this reusable chunk so that no single query
            // exceeds 999 placeholders.
            val chunk = androidx.collection.o_2<DbRealizedEvent?>(999)
            var index = 0
            var count = 0
            val end = events.g()
            // The local count tracks how many ids the chunk holds. With 2,500 keys the inner block
            // fires at 999 and 1,998, and the last 502 are handled after the loop.
            while (index < end) {
                chunk.e(events.d(index), null)
                index++
                count++
                if (count == 999) {
                    // A full chunk holds exactly 999 ids, which is not above the limit, so this
                    // recursive call takes the direct query path and never splits again.
                    loadEvents(chunk)
                    val chunkSize = chunk.g()
                    for (i in 0 until chunkSize) {
                        events.e(chunk.d(i), chunk.h(i))
                    }
                    // The chunk is emptied so the next batch starts from zero, matching count
                    // being reset.
                    chunk.a()
                    count = 0
                }
            }
            // Handles the remainder smaller than 999; when the key count is an exact multiple of
            // 999 this is skipped.
            if (count > 0) {
                loadEvents(chunk)
                val chunkSize = chunk.g()
                for (i in 0 until chunkSize) {
                    events.e(chunk.d(i), chunk.h(i))
                }
            }
            return
        }
        val sb = androidx.compose.foundation.text.m_2.s("SELECT `id`,`parent_id`,`calendar_id`,`title`,`starts_at`,`starts_at_time_zone`,`ends_at`,`ends_at_time_zone`,`all_day`,`summary`,`description`,`highlighted`,`location`,`url`,`edit_url`,`attendance_status`,`attendances_summary`,`reminders_label`,`occurrences_url`,`occurrence_id`,`recurring`,`recurrence_schedule_kind`,`recurrence_schedule_description`,`join_link_title`,`join_link_url` FROM `events` WHERE `id` IN (")
        val _inputSize = events.g()
        com.bumptech.glide.c_2.m(_inputSize, sb)
        val _sql = sb.append(")").toString()
        val _statement = androidx.room.d_2.a(_inputSize, _sql)
        // Keys are bound from position 1 in the order of their index in events.
        var _argIndex = 1
        val _tmpInputSize = events.g()
        for (_tmpCursorIndex in 0 until _tmpInputSize) {
            val _item: Long = events.d(_tmpCursorIndex)
            _statement.F(_argIndex, _item)
            _argIndex++
        }
        val _cursor = android.support.v4.media.session.g_2.J(database, _statement, false)
        try {
            val _itemKeyIndex = a.a_2.B(_cursor, "id")
            // If the id column cannot be found, nothing is filled; the finally block still closes
            // the cursor.
            if (_itemKeyIndex == -1) {
                return
            }
            while (true) {
                if (!_cursor.moveToNext()) {
                    break
                }
                val _tmpKey = _cursor.getLong(_itemKeyIndex)
                // Only rows whose id is a key of events are stored; any other row is skipped.
                if (events.indexOfKey(_tmpKey) >= 0) {
                    val _tmpId: RealizedEventId
                    // All fields below are read by position 0 to 24, which must match the order of
                    // the SELECT column list; only the key column is found by name.
                    val _tmp = _cursor.getLong(0)
                    _tmpId = RealizedEventId(_tmp)
                    val _tmpParentId: RealizedEventId?
                    if (_cursor.isNull(1)) {
                        _tmpParentId = null
                    } else {
                        val _tmp_1 = _cursor.getLong(1)
                        _tmpParentId = RealizedEventId(_tmp_1)
                    }
                    val _tmpCalendarId: CalendarId
                    val _tmp_2 = _cursor.getLong(2)
                    _tmpCalendarId = CalendarId(_tmp_2)
                    val _tmpTitle = _cursor.getString(3)
                    // A start time that parses to null throws IllegalStateException through
                    // error(), which aborts the whole load after the cursor is closed.
                    val _tmpStartsAt = DateTimeParser.parseInstant(_cursor.getString(4))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    val _tmpStartsAtTimeZone: String?
                    if (_cursor.isNull(5)) {
                        _tmpStartsAtTimeZone = null
                    } else {
                        _tmpStartsAtTimeZone = _cursor.getString(5)
                    }
                    val _tmpEndsAt = DateTimeParser.parseInstant(_cursor.getString(6))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    val _tmpEndsAtTimeZone: String?
                    if (_cursor.isNull(7)) {
                        _tmpEndsAtTimeZone = null
                    } else {
                        _tmpEndsAtTimeZone = _cursor.getString(7)
                    }
                    val _tmpAllDay: Boolean
                    val _tmp_3 = _cursor.getInt(8)
                    _tmpAllDay = _tmp_3 != 0
                    val _tmpSummary = _cursor.getString(9)
                    val _tmpDescription = _cursor.getString(10)
                    val _tmpHighlighted: Boolean
                    val _tmp_4 = _cursor.getInt(11)
                    _tmpHighlighted = _tmp_4 != 0
                    val _tmpLocation = _cursor.getString(12)
                    val _tmpUrl = _cursor.getString(13)
                    val _tmpEditUrl = _cursor.getString(14)
                    val _tmpAttendanceStatus: DbEventAttendanceStatus?
                    val _tmp_5: String?
                    if (_cursor.isNull(15)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _cursor.getString(15)
                    }
                    // A stored code that matches no DbEventAttendanceStatus entry yields a null
                    // status instead of an error.
                    _tmpAttendanceStatus = DbEventAttendanceStatus.entries.firstOrNull {
                        it.code == _tmp_5
                    }
                    val _tmpAttendancesSummary: String?
                    if (_cursor.isNull(16)) {
                        _tmpAttendancesSummary = null
                    } else {
                        _tmpAttendancesSummary = _cursor.getString(16)
                    }
                    val _tmpRemindersLabel: String?
                    if (_cursor.isNull(17)) {
                        _tmpRemindersLabel = null
                    } else {
                        _tmpRemindersLabel = _cursor.getString(17)
                    }
                    val _tmpOccurrencesUrl: String?
                    if (_cursor.isNull(18)) {
                        _tmpOccurrencesUrl = null
                    } else {
                        _tmpOccurrencesUrl = _cursor.getString(18)
                    }
                    val _tmpOccurrenceId: UnrealizedEventId?
                    val _tmp_6: String?
                    if (_cursor.isNull(19)) { _tmp_6 = null } else { _tmp_6 = _cursor.getString(19) }
                    // The occurrence id is wrapped only when its column is non-null.
                    _tmpOccurrenceId = if (_tmp_6 != null) {
                        UnrealizedEventId(_tmp_6)
                    } else {
                        null
                    }
                    val _tmpRecurring: Boolean
                    val _tmp_7 = _cursor.getInt(20)
                    _tmpRecurring = _tmp_7 != 0
                    // The schedule is null only when both the kind and description columns are
                    // null; otherwise the kind text must match a RecurrenceKind value or error()
                    // aborts the load.
                    val _tmpRecurrenceSchedule: RecurrenceSchedule?
                    if (_cursor.isNull(21) && _cursor.isNull(22)) {
                        _tmpRecurrenceSchedule = null
                    } else {
                        val _tmpKind: RecurrenceKind?
                        val _tmp_8: String = _cursor.getString(21)
                        _tmpKind = RecurrenceKind.entries.firstOrNull {
                            it.value == _tmp_8
                        }
                        if (_tmpKind == null) {
                            error("Expected NON-NULL 'com.evberio.heycalendar.library.database.entity.RecurrenceKind', but it was NULL.")
                        }
                        val _tmpDescription_1 = _cursor.getString(22)
                        _tmpRecurrenceSchedule = RecurrenceSchedule(
                            kind = _tmpKind,
                            description = _tmpDescription_1,
                        )
                    }
                    // The join link is null only when both its columns are null; otherwise it is
                    // built from whatever the two columns hold.
                    val _tmpJoinLink: JoinLink?
                    if (_cursor.isNull(23) && _cursor.isNull(24)) {
                        _tmpJoinLink = null
                    } else {
                        val _tmpTitle_1 = _cursor.getString(23)
                        val _tmpUrl_1 = _cursor.getString(24)
                        _tmpJoinLink = JoinLink(
                            title = _tmpTitle_1,
                            url = _tmpUrl_1,
                        )
                    }
                    // Arguments are positional, so their order must follow DbRealizedEvent's
                    // constructor parameters.
                    val _item_1: DbRealizedEvent = DbRealizedEvent(_tmpId, _tmpParentId, _tmpCalendarId, _tmpTitle, _tmpStartsAt, _tmpStartsAtTimeZone, _tmpEndsAt, _tmpEndsAtTimeZone, _tmpAllDay, _tmpSummary, _tmpDescription, _tmpHighlighted, _tmpLocation, _tmpUrl, _tmpEditUrl, _tmpAttendanceStatus, _tmpAttendancesSummary, _tmpRemindersLabel, _tmpOccurrencesUrl, _tmpOccurrenceId, _tmpRecurring, _tmpRecurrenceSchedule, _tmpJoinLink)
                    // Stored under the key read from the id column, which replaces the entry for
                    // that id.
                    events.e(_tmpKey, _item_1)
                }
            }
        } finally {
            // Runs on every exit, including the early return when the id column is missing.
            _cursor.close()
        }
    }
}
