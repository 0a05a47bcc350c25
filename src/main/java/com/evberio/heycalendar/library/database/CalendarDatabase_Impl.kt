/*
 * Concrete CalendarDatabase that opens the SQLite file, tracks the fourteen tables for change
 * notifications, wipes them on request and hands out DAOs. Each DAO getter forces a lazy
 * CalendarDaoProvider built with this database and an index, then casts the result to the DAO
 * type. The open helper comes from the configuration's factory with a CalendarDatabaseCallback on
 * this instance. onOpenDatabase, onCreateDatabase and onDestructiveMigration are the hooks for the
 * helper's events. The table names in createInvalidationTracker and clearAllTables are the same
 * fourteen and must stay in step.
 */
package com.evberio.heycalendar.library.database

import androidx.compose.ui.graphics.f_2
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.database.dao.CalendarDao
import dao.CalendarStatusDao
import dao.CountdownDao
import dao.DayBackgroundDao
import dao.DayTitleDao
import dao.EventDao
import dao.HabitCompletionDao
import dao.HabitDao
import dao.ReminderDao
import dao.SyncRecordDao
import dao.TimeTrackDao
import dao.TodoDao
import dao.UnrealizedCountdownDao
import dao.UnrealizedEventDao
import app.calendar.database.CalendarDaoProvider
import dbimpl.CalendarDatabaseCallback

@Suppress("LocalVariableName")
class CalendarDatabase_Impl : CalendarDatabase() {

    /**
     * Each DAO is built on first access and reused afterwards. The second argument picks the DAO
     * class in CalendarDaoProvider; keep it paired with the same DAO, since the getter below casts
     * the value to that type and throws ClassCastException on a mismatch. The calendar status DAO
     * is a second CalendarDaoImpl, which serves both tables.
     */
    private val calendarDaoLazy: Lazy<Any> =
        lazy(CalendarDaoProvider(this, 0))

    private val calendarStatusDaoLazy: Lazy<Any> =
        lazy(CalendarDaoProvider(this, 0))

    private val eventDaoLazy: Lazy<Any> =
        lazy(CalendarDaoProvider(this, 7))

    private val unrealizedEventDaoLazy: Lazy<Any> =
        lazy(CalendarDaoProvider(this, 8))

    private val habitDaoLazy: Lazy<Any> =
        lazy(CalendarDaoProvider(this, 9))

    private val habitCompletionDaoLazy: Lazy<Any> =
        lazy(CalendarDaoProvider(this, 10))

    private val dayTitleDaoLazy: Lazy<Any> =
        lazy(CalendarDaoProvider(this, 11))

    private val dayBackgroundDaoLazy: Lazy<Any> =
        lazy(CalendarDaoProvider(this, 12))

    private val timeTrackDaoLazy: Lazy<Any> =
        lazy(CalendarDaoProvider(this, 1))

    private val todoDaoLazy: Lazy<Any> =
        lazy(CalendarDaoProvider(this, 2))

    private val countdownDaoLazy: Lazy<Any> =
        lazy(CalendarDaoProvider(this, 3))

    private val unrealizedCountdownDaoLazy: Lazy<Any> =
        lazy(CalendarDaoProvider(this, 4))

    private val reminderDaoLazy: Lazy<Any> =
        lazy(CalendarDaoProvider(this, 5))

    private val syncRecordDaoLazy: Lazy<Any> =
        lazy(CalendarDaoProvider(this, 6))

    /**
     * The open callback wraps the configuration, a CalendarDatabaseCallback on this database and
     * two fixed strings, and the helper configuration adds the context and file name from config.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = f_2(
            config,
            CalendarDatabaseCallback(this),
            "76a776038497c149339ef723a4061fcb",
            "96520a2459fde82f67dbb0d8af0d6987"
        )
        // The two false flags leave off the no-backup directory and data loss on recovery. A null
        // config.name gives an in-memory database.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(
            config.context,
            config.name,
            _openCallback,
            false,
            false
        )
        // The factory comes from the configuration, so the SQLite implementation is chosen there
        // rather than here.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Observers hear only about the tables listed here. A new table must be added both to this
     * list and to clearAllTables, or writes to it will not reach observers. The empty maps mean no
     * shadow tables or views are tracked.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "calendars",
            "calendar_status",
            "events",
            "unrealized_events",
            "habits",
            "habits_completions",
            "day_titles",
            "day_backgrounds",
            "time_tracks",
            "todos",
            "countdowns",
            "unrealized_countdowns",
            "reminders",
            "sync_record",
        )
    }

    override fun clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Foreign key checks wait until commit, so the deletes can run in any order. By then
            // every table is empty and no violation remains.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            _db.execSQL("DELETE FROM `calendars`")
            _db.execSQL("DELETE FROM `calendar_status`")
            _db.execSQL("DELETE FROM `events`")
            _db.execSQL("DELETE FROM `unrealized_events`")
            _db.execSQL("DELETE FROM `habits`")
            _db.execSQL("DELETE FROM `habits_completions`")
            _db.execSQL("DELETE FROM `day_titles`")
            _db.execSQL("DELETE FROM `day_backgrounds`")
            _db.execSQL("DELETE FROM `time_tracks`")
            _db.execSQL("DELETE FROM `todos`")
            _db.execSQL("DELETE FROM `countdowns`")
            _db.execSQL("DELETE FROM `unrealized_countdowns`")
            _db.execSQL("DELETE FROM `reminders`")
            _db.execSQL("DELETE FROM `sync_record`")
            // Without this mark, endTransaction in the finally block rolls back every delete, as
            // it does when one DELETE throws.
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs even after a rollback. The checkpoint copies the write-ahead log into the main
            // file, and the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction, so the file is compacted only when no
            // outer transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // Every DAO maps to an empty list, meaning none of them requires a type converter.
        _typeConvertersMap.put(CalendarDao::class.java, emptyList())
        _typeConvertersMap.put(CalendarStatusDao::class.java, emptyList())
        _typeConvertersMap.put(EventDao::class.java, emptyList())
        _typeConvertersMap.put(UnrealizedEventDao::class.java, emptyList())
        _typeConvertersMap.put(HabitDao::class.java, emptyList())
        _typeConvertersMap.put(HabitCompletionDao::class.java, emptyList())
        _typeConvertersMap.put(DayTitleDao::class.java, emptyList())
        _typeConvertersMap.put(DayBackgroundDao::class.java, emptyList())
        _typeConvertersMap.put(TimeTrackDao::class.java, emptyList())
        _typeConvertersMap.put(TodoDao::class.java, emptyList())
        _typeConvertersMap.put(CountdownDao::class.java, emptyList())
        _typeConvertersMap.put(UnrealizedCountdownDao::class.java, emptyList())
        _typeConvertersMap.put(ReminderDao::class.java, emptyList())
        _typeConvertersMap.put(SyncRecordDao::class.java, emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        // Empty, because no auto-migration specs are declared. getAutoMigrations below likewise
        // returns no migrations.
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * Reading value builds the DAO on the first call. Because lazy's default mode is synchronized,
     * concurrent first calls still share one instance.
     */
    override fun getCalendarDao(): CalendarDao = calendarDaoLazy.value as CalendarDao

    override fun getCalendarStatusDao(): CalendarStatusDao = calendarStatusDaoLazy.value as CalendarStatusDao

    override fun getEventDao(): EventDao = eventDaoLazy.value as EventDao

    override fun getUnrealizedEventDao(): UnrealizedEventDao = unrealizedEventDaoLazy.value as UnrealizedEventDao

    override fun getHabitDao(): HabitDao = habitDaoLazy.value as HabitDao

    override fun getHabitCompletionDao(): HabitCompletionDao = habitCompletionDaoLazy.value as HabitCompletionDao

    override fun getDayTitleDao(): DayTitleDao = dayTitleDaoLazy.value as DayTitleDao

    override fun getDayBackgroundDao(): DayBackgroundDao = dayBackgroundDaoLazy.value as DayBackgroundDao

    override fun getTimeTrackDao(): TimeTrackDao = timeTrackDaoLazy.value as TimeTrackDao

    override fun getTodoDao(): TodoDao = todoDaoLazy.value as TodoDao

    override fun getUnrealizedCountdownDao(): UnrealizedCountdownDao =
        unrealizedCountdownDaoLazy.value as UnrealizedCountdownDao

    override fun getCountdownDao(): CountdownDao = countdownDaoLazy.value as CountdownDao

    override fun getReminderDao(): ReminderDao = reminderDaoLazy.value as ReminderDao

    override fun getSyncRecordDao(): SyncRecordDao = syncRecordDaoLazy.value as SyncRecordDao

    /**
     * The open event of the helper: keeps [db] as the open database, turns on the foreign keys the
     * tables declare, starts the invalidation tracker and tells the registered callbacks.
     */
    fun onOpenDatabase(db: SupportSQLiteDatabase) {
        // Stored before the tracker and callbacks run, so the open database is in place while they
        // work.
        mDatabase = db
        // SQLite leaves foreign key enforcement off on each new connection, so it is switched on
        // at every open. clearAllTables defers these checks rather than turning them off.
        db.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    /** The create event of the helper, for the registered callbacks. */
    fun onCreateDatabase(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
    }

    /** The tables were dropped for a destructive migration; tells the registered callbacks. */
    fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onDestructiveMigration(db) }
    }
}
