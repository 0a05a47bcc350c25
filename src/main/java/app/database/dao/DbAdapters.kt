/*
 * Turns every calendar entity into SQLite statement arguments for Room's insert, update and delete
 * adapters. Both adapter classes take their SQL from a CalendarSchema table picked by an integer
 * kind. Both bind through DbRows.values, which flattens an entity into Long, String or null values
 * in its table's column order. bindValues then writes that list to consecutive placeholders, so
 * each table's SQL and its DbRows branch must agree column for column.
 */
package app.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.evberio.heycalendar.library.database.CalendarSchema
import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.database.entity.DbCalendarStatus
import com.evberio.heycalendar.library.database.entity.DbDayBackground
import com.evberio.heycalendar.library.database.entity.DbDayTitle
import com.evberio.heycalendar.library.database.entity.DbHabit
import com.evberio.heycalendar.library.database.entity.DbHabitCompletion
import com.evberio.heycalendar.library.database.entity.DbRealizedCountdown
import com.evberio.heycalendar.library.database.entity.DbRealizedEvent
import com.evberio.heycalendar.library.database.entity.DbReminder
import com.evberio.heycalendar.library.database.entity.DbSyncRecord
import com.evberio.heycalendar.library.database.entity.DbTimeTrack
import com.evberio.heycalendar.library.database.entity.DbTodo
import com.evberio.heycalendar.library.database.entity.DbUnrealizedCountdown
import com.evberio.heycalendar.library.database.entity.DbUnrealizedEvent
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The insertion adapters of every DAO, merged into one class: [kind] picks the table. 0 calendars,
 * 1 calendar_status, 2 countdowns, 3 day_backgrounds, 4 day_titles, 5 events, 6 habits_completions,
 * 7 habits, 8 reminders, 9 time_tracks, 10 todos, 11 unrealized_countdowns, 12 unrealized_events.
 */
class DbInsertAdapter(database: RoomDatabase, @JvmField val kind: Int) : EntityInsertionAdapter<Any>(database) {

    /** The form some DAOs build it with; the flag changes nothing. */
    constructor(database: RoomDatabase, kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(database, kind)

    /**
     * INSERT_TABLES is indexed by kind, so its order is the numbering in the class comment; a kind
     * below 0 or of 13 or more throws IndexOutOfBoundsException.
     */
    override fun createQuery(): String = INSERT_TABLES[kind].insertSql

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        // Placeholders are 1-based; an entity of a class that DbRows does not handle throws
        // IllegalArgumentException here.
        bindValues(statement, 1, DbRows.values(entity))
    }

    private companion object {
        /**
         * Thirteen entries, for kinds 0 to 12; sync_record has no insert kind.
         */
        val INSERT_TABLES = listOf(
            CalendarSchema.calendars, CalendarSchema.calendarStatus, CalendarSchema.countdowns,
            CalendarSchema.dayBackgrounds, CalendarSchema.dayTitles, CalendarSchema.events,
            CalendarSchema.habitCompletions, CalendarSchema.habits, CalendarSchema.reminders,
            CalendarSchema.timeTracks, CalendarSchema.todos, CalendarSchema.unrealizedCountdowns,
            CalendarSchema.unrealizedEvents,
        )
    }
}

/**
 * The deletion and update adapters of every DAO, merged into one class: [kind] picks the table and
 * whether its row is deleted or updated (by key). 0 deletes calendar_status, 1 updates it, 2
 * updates calendars, 3 updates calendar_status; then per table a delete and an update: 4/5
 * countdowns, 6/7 day_backgrounds, 8/9 day_titles, 10/11 events, 12/13 habits_completions, 14/15
 * habits, 16/17 reminders, 18 deletes sync_record, 19/20 time_tracks; 21 and 22 update todos; 23/24
 * unrealized_countdowns, 25/26 unrealized_events.
 */
class DbUpdateAdapter(database: RoomDatabase, @JvmField val kind: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {

    /** The form some DAOs build it with; the flag changes nothing. */
    constructor(database: RoomDatabase, kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(database, kind)

    /**
     * Computed on every access rather than stored; any kind not listed, including 25, 26 or a
     * number out of range, falls to unrealized_events.
     */
    private val table: CalendarSchema.Table
        get() = when (kind) {
            // Kinds 1 and 3 are both calendar_status updates, so they produce the same SQL and the
            // same binding.
            0, 1, 3 -> CalendarSchema.calendarStatus
            2 -> CalendarSchema.calendars
            4, 5 -> CalendarSchema.countdowns
            6, 7 -> CalendarSchema.dayBackgrounds
            8, 9 -> CalendarSchema.dayTitles
            10, 11 -> CalendarSchema.events
            12, 13 -> CalendarSchema.habitCompletions
            14, 15 -> CalendarSchema.habits
            16, 17 -> CalendarSchema.reminders
            // Only sync_record's delete has a kind here; sync_record has no update kind.
            18 -> CalendarSchema.syncRecord
            19, 20 -> CalendarSchema.timeTracks
            21, 22 -> CalendarSchema.todos
            23, 24 -> CalendarSchema.unrealizedCountdowns
            else -> CalendarSchema.unrealizedEvents
        }

    private val isDelete: Boolean
        get() = kind in DELETE_KINDS

    /**
     * For an update, bind fills one more placeholder than the row has values, so the update SQL
     * must end with a placeholder for the key.
     */
    override fun createQuery(): String = if (isDelete) table.deleteSql else table.updateSql

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        val values = DbRows.values(entity)
        if (isDelete) {
            // Every DbRows branch puts the key first, so a delete binds only that value; for
            // example, a DbDayTitle delete binds its id to placeholder 1.
            bindValues(statement, 1, values.subList(0, 1))
        } else {
            // For a DbDayTitle's four values, the columns fill placeholders 1 to 4 and the id is
            // bound again at 5.
            bindValues(statement, 1, values)
            // The key again, for the WHERE clause.
            bindValues(statement, values.size + 1, values.subList(0, 1))
        }
    }

    private companion object {
        /**
         * Twelve delete kinds; any other kind, in range or not, updates.
         */
        val DELETE_KINDS = setOf(0, 4, 6, 8, 10, 12, 14, 16, 18, 19, 23, 25)
    }
}

/** The names the DAOs build the insertion adapters under. */
typealias CalendarEntityUpdater = DbInsertAdapter
/**
 * Each alias names the insert adapter itself, so only the kind passed in decides the table.
 */
typealias ChatMessageAdapter = DbInsertAdapter
typealias DaoInsertAdapter = DbInsertAdapter

/** The names the DAOs build the deletion and update adapters under. */
typealias CalendarEntityInserter = DbUpdateAdapter
/**
 * CalendarEntityInserter, like this alias, names the delete-and-update adapter, not the insert
 * one.
 */
typealias DaoUpdateAdapter = DbUpdateAdapter

/** The name the DAOs build their shared statements under. */
typealias DbSharedStatement = WorkSqlStatements

/** Binds [values] (Long, String or null) to the placeholders from [firstIndex] on. */
private fun bindValues(statement: SupportSQLiteStatement, firstIndex: Int, values: List<Any?>) {
    values.forEachIndexed { offset, value ->
        val index = firstIndex + offset
        when (value) {
            null -> statement.bindNull(index)
            is Long -> statement.bindLong(index, value)
            else -> statement.bindString(index, value as String)
        }
    }
}

/** The stored column values of each entity, in the column order of its table in [CalendarSchema]. */
internal object DbRows {

    /**
     * Each branch lists the key first, which DbUpdateAdapter relies on for deletes and for the
     * update's WHERE value. Nullable fields stay null and bind as SQL NULL. Habit days are sorted
     * and stored as comma-joined ordinals; for example, ordinals 4, 0 and 2 become "0,2,4". A
     * habit's createdAt goes through ISO_LOCAL_DATE_TIME, so it carries no zone or offset.
     */
    fun values(entity: Any): List<Any?> = when (entity) {
        is DbCalendar -> listOf(
            entity.id.value, entity.name, entity.color?.code, entity.isExternal.long, entity.isPersonal.long,
            entity.isOwned.long, entity.kind.code, entity.recordingsUrl, entity.occurrencesUrl,
        )
        is DbCalendarStatus -> listOf(entity.id, entity.calendarId.value, entity.isEnabled.long)
        is DbRealizedEvent -> listOf(
            entity.id.value, entity.parentId?.value, entity.calendarId.value, entity.title, entity.startsAt.text,
            entity.startsAtTimeZone, entity.endsAt.text, entity.endsAtTimeZone, entity.allDay.long, entity.summary,
            entity.description, entity.highlighted.long, entity.location, entity.url, entity.editUrl,
            entity.attendanceStatus?.code, entity.attendancesSummary, entity.remindersLabel, entity.occurrencesUrl,
            entity.occurrenceId?.value, entity.recurring.long, entity.recurrenceSchedule?.kind?.value,
            entity.recurrenceSchedule?.description, entity.joinLink?.title, entity.joinLink?.url,
        )
        is DbUnrealizedEvent -> listOf(
            entity.id.value, entity.parentId.value, entity.calendarId.value, entity.title, entity.startsAt.text,
            entity.startsAtTimeZone, entity.endsAt.text, entity.endsAtTimeZone, entity.allDay.long, entity.summary,
            entity.description, entity.highlighted.long, entity.location, entity.url, entity.editUrl,
            entity.attendanceStatus?.code, entity.attendancesSummary, entity.joinLink?.title, entity.joinLink?.url,
        )
        is DbHabit -> listOf(
            entity.id.value, entity.calendarId.value, entity.title, entity.startsAt.text, entity.stoppedAt?.text,
            DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(entity.createdAt), entity.color.code, entity.icon.code,
            entity.iconUrl, entity.days.sorted().joinToString(",") { it.ordinal.toString() },
        )
        is DbHabitCompletion -> listOf(
            entity.id.value, entity.calendarId.value, entity.habitId.value, entity.completedAt.text,
        )
        is DbDayTitle -> listOf(entity.id.value, entity.calendarId.value, entity.title, entity.date.text)
        is DbDayBackground -> listOf(entity.id.value, entity.calendarId.value, entity.imageUrl, entity.date.text)
        is DbTimeTrack -> listOf(
            entity.id.value, entity.calendarId.value, entity.category, entity.notes, entity.startsAt.text,
            entity.endsAt.text, entity.completedAt?.text,
        )
        is DbTodo -> listOf(
            entity.id.value, entity.calendarId.value, entity.title, entity.startsAt.text, entity.endsAt.text,
            entity.completedAt?.text, entity.position.toLong(),
        )
        is DbRealizedCountdown -> listOf(
            entity.id.value, entity.parentId?.value, entity.calendarId.value, entity.eventId.value,
            entity.startsAt.text, entity.endsAt.text, entity.label, entity.recurring.long,
        )
        is DbUnrealizedCountdown -> listOf(
            entity.id.value, entity.parentId?.value, entity.calendarId.value, entity.eventId.value,
            entity.unrealizedEventId?.value, entity.startsAt.text, entity.endsAt.text, entity.label,
            entity.recurring.long,
        )
        is DbReminder -> listOf(
            entity.id.value, entity.calendarId.value, entity.eventId.value, entity.remindAt.text,
            entity.duration.toString(), entity.summary, entity.label,
        )
        is DbSyncRecord -> listOf(
            entity.id, entity.calendarId?.value, SyncRecordDao.typeToString(entity.type), entity.syncUrl,
        )
        else -> throw IllegalArgumentException("Not a calendar database row: ${entity::class.java.name}")
    }

    /**
     * SQLite has no boolean type, so true is stored as 1 and false as 0, and the value must be a
     * Long to pass bindValues.
     */
    private val Boolean.long: Long
        get() = if (this) 1L else 0L

    /**
     * ISO_INSTANT prints the instant in UTC with a trailing Z.
     */
    private val Instant.text: String
        get() = DateTimeFormatter.ISO_INSTANT.format(this)

    /**
     * ISO_DATE prints a LocalDate as zero-padded year-month-day with no offset, so dates with
     * four-digit years sort as text in date order.
     */
    private val LocalDate.text: String
        get() = DateTimeFormatter.ISO_DATE.format(this)
}
