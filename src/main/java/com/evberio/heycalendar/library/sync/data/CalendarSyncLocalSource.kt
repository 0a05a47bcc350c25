package com.evberio.heycalendar.library.sync.data

import P3.IdentityScopeHolder
import R3.AuxiliaryDao
import R3.CalendarDao
import R3.CountdownDao
import R3.CountdownQueryDao
import R3.DayBackgroundDao
import R3.DayTitleDao
import R3.EventDao
import R3.HabitCompletionDao
import R3.HabitDao
import R3.SyncRecordDao
import R3.TodoBulkDao
import R3.TodoDao
import R3.UnrealizedEventDao
import androidx.room.withTransaction
import com.evberio.heycalendar.library.database.CalendarDatabase
import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.database.entity.DbCalendarStatus
import com.evberio.heycalendar.library.database.entity.DbDayBackground
import com.evberio.heycalendar.library.database.entity.DbDayTitle
import com.evberio.heycalendar.library.database.entity.DbHabit
import com.evberio.heycalendar.library.database.entity.DbHabitCompletion
import com.evberio.heycalendar.library.database.entity.DbRealizedCountdown
import com.evberio.heycalendar.library.database.entity.DbRealizedEvent
import com.evberio.heycalendar.library.database.entity.DbSyncRecord
import com.evberio.heycalendar.library.database.entity.DbTimeTrack
import com.evberio.heycalendar.library.database.entity.DbTodo
import com.evberio.heycalendar.library.database.entity.DbUnrealizedCountdown
import com.evberio.heycalendar.library.database.entity.DbUnrealizedEvent
import com.evberio.heycalendar.library.database.entity.SyncRecordType
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.DayBackgroundId
import com.evberio.heycalendar.library.models.models.DayTitleId
import com.evberio.heycalendar.library.models.models.HabitCompletionId
import com.evberio.heycalendar.library.models.models.HabitId
import com.evberio.heycalendar.library.models.models.RealizedCountdownId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.TimeTrackId
import com.evberio.heycalendar.library.models.models.TodoId
import com.evberio.heycalendar.library.models.models.UnrealizedCountdownId
import com.evberio.heycalendar.library.models.models.UnrealizedEventId
import com.evberio.heycalendar.library.sync.data.log.SyncDbOp
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import app.util3.logSyncOperation
import app.util3.logSyncResults
import org.slf4j.helpers.c_2

/**
 * The local data source class for the syncing process.
 *
 * This class is responsible for interacting with the local database
 * to retrieve and update data for the syncing process.
 *
 * @property identityScopeHolder The [IdentityScopeHolder] who is responsible
 * for providing access to the database.
 */
internal class CalendarSyncLocalSource(private val identityScopeHolder: IdentityScopeHolder) {

    /**
     * A private val that provides a [CalendarDao] for database operation.
     */
    private val calendarDao: CalendarDao = identityScopeHolder.identity.get<CalendarDao>()

    /**
     * A private val that provides an [EventDao] for the database operation
     */
    private val eventDao: EventDao = identityScopeHolder.identity.get<EventDao>()

    /**
     * A private val that provides an [UnrealizedEventDao] for database operation.
     */
    private val unrealizedEventDao: UnrealizedEventDao = identityScopeHolder.identity.get<UnrealizedEventDao>()

    /**
     * A private val that provides an [HabitDao] for database operation.
     */
    private val habitDao: HabitDao = identityScopeHolder.identity.get<HabitDao>()

    /**
     * A private val that provides a [HabitCompletionDao] for database operation.
     */
    private val habitCompletionDao: HabitCompletionDao = identityScopeHolder.identity.get<HabitCompletionDao>()

    /**
     * A private val that provides a [DayTitleDao] for database operation.
     */
    private val dayTitleDao: DayTitleDao = identityScopeHolder.identity.get<DayTitleDao>()

    /**
     * A private val that provides a [DayBackgroundDao] for database operation.
     */
    private val dayBackgroundDao: DayBackgroundDao = identityScopeHolder.identity.get<DayBackgroundDao>()

    /**
     * A private val that provides a [TodoBulkDao] for database operation.
     */
    private val todoBulkDao: TodoBulkDao = identityScopeHolder.identity.get<TodoBulkDao>()

    /**
     * A private val that provides a [TodoDao] for database operation.
     */
    private val todoDao: TodoDao = identityScopeHolder.identity.get<TodoDao>()

    /**
     * A private val that provides a [CountdownDao] for database operation.
     */
    private val countdownDao: CountdownDao = identityScopeHolder.identity.get<CountdownDao>()

    /**
     * A private val that provides a [CountdownQueryDao] for database operation.
     */
    private val countdownQueryDao: CountdownQueryDao = identityScopeHolder.identity.get<CountdownQueryDao>()

    /**
     * A private val that provides a [SyncRecordDao] for database operation.
     */
    private val syncRecordDao: SyncRecordDao = identityScopeHolder.identity.get<SyncRecordDao>()

    /**
     * A private val that provides an [AuxiliaryDao]; resolved from the scope but not used here.
     */
    private val auxiliaryDao: AuxiliaryDao = identityScopeHolder.identity.get<AuxiliaryDao>()

    /**
     * Upon the start of the incremental syncing process, there might or might not be a calendar change url stored.
     *
     * @return The calendar changes URL or null if not found.
     */
    suspend fun getLastCalendarChangesUrl(): String? = syncRecordDao
        .findRecord(
            modelId = Long.MIN_VALUE,
            syncRecordType = SyncRecordType.Calendars,
            calendarId = null,
        )
        ?.syncUrl

    /**
     * Retrieves the Recording Changes URL for the given calendarId.
     *
     * @param calendarId The unique ID of the calendar.
     * @return The Recording Changes URL, or null if not found.
     */
    suspend fun getLastRecordingChangesUrl(calendarId: Long): String? =
        syncRecordDao
            .findRecord(
                calendarId,
                SyncRecordType.Recordings,
                CalendarId(calendarId),
            )?.syncUrl

    /** Removes the calendar status from the database.
     *
     * @param calendarId The unique ID of the calendar.
     */
    suspend fun removeCalendarStatus(calendarId: Long) {
        // Any exception from the lookup is treated as no stored status. The method then returns
        // without deleting anything and without rethrowing.
        val calendarStatus =
            try {
                calendarDao.getCalendarStatus(calendarId)
            } catch (e: Exception) {
                null
            }
        // With nothing to delete, no log entry is written, so the removal message below appears
        // only when a row was found.
        if (calendarStatus == null) {
            return
        }

        LogHub.logger.log(ClogLevel.D, "Sync", "Removing calendar ${CalendarId(calendarId)} status from DB")
        calendarDao.delete(calendarStatus)
    }

    /**
     * Run the given block in a database transaction.
     */
    suspend fun runInTransaction(block: suspend () -> Unit) {
        // The start and finish log lines bracket the transaction, so a start line with no finish
        // line means the block threw.
        LogHub.logger.log(ClogLevel.V, "Sync", "Starting DB transaction")
        // Room's withTransaction commits only when the block completes. If the block throws, all
        // writes made inside it are rolled back, the exception propagates, and the finish log
        // below is skipped.
        identityScopeHolder.identity.get<CalendarDatabase>().withTransaction(block)
        LogHub.logger.log(ClogLevel.V, "Sync", "DB transaction finished")
    }

    /**
     * Update the Calendar Changes URL in the database.
     * @param url The Calendar Changes URL
     */
    suspend fun updateCalendarChangesUrl(url: String?) {
        // The URL is logged as given, including when it is null.
        LogHub.logger.log(ClogLevel.D, "Sync", "Updating calendar changes URL: $url")
        // This record is keyed by modelId Long.MIN_VALUE, type Calendars and a null calendarId.
        // getLastCalendarChangesUrl and shouldRunIncrementalSync look up that same triple, so
        // changing any part here without changing both lookups means the record is never found
        // again. A record written with a null url still counts as present for
        // shouldRunIncrementalSync, while getLastCalendarChangesUrl then returns null.
        syncRecordDao.insert(
            DbSyncRecord(
                modelId = Long.MIN_VALUE,
                syncUrl = url,
                syncRecordType = SyncRecordType.Calendars,
                calendarId = null,
            ),
        )
    }

    /**
     * Every save method follows the same order: log the IDs about to be written, call the DAO,
     * then log the DAO's result. Because the IDs are logged before the write, a DAO that throws
     * leaves the attempted IDs in the log with no matching result entry. The DAO result is used
     * only for logging, and the function returns Unit. An empty list still produces both log
     * entries and a DAO call.
     */
    suspend fun saveCalendars(calendars: ArrayList<DbCalendar>) {
        calendars
            .also {
                logSyncOperation(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbCalendar::class,
                    ids =
                        calendars
                            .map { dbCalendar ->
                                CalendarId(dbCalendar.id)
                            },
                )
            }.let { update ->
                calendarDao.saveCalendars(update)
            }.also { result ->
                logSyncResults(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbCalendar::class,
                    result = result,
                )
            }
    }

    /**
     * The logged IDs are taken from countdownId and wrapped as RealizedCountdownId.
     */
    suspend fun saveCountdowns(countdowns: ArrayList<DbRealizedCountdown>) {
        countdowns
            .also {
                logSyncOperation(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbRealizedCountdown::class,
                    ids =
                        countdowns
                            .map { dbCountdown ->
                                RealizedCountdownId(dbCountdown.countdownId)
                            },
                )
            }.let { update ->
                countdownDao.saveCountdowns(update)
            }.also { result ->
                logSyncResults(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbRealizedCountdown::class,
                    result = result,
                )
            }
    }

    suspend fun saveDayBackgrounds(dayBackgrounds: ArrayList<DbDayBackground>) {
        dayBackgrounds
            .also {
                logSyncOperation(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbDayBackground::class,
                    ids =
                        dayBackgrounds
                            .map { dbDayBackground ->
                                DayBackgroundId(dbDayBackground.id)
                            },
                )
            }.let { update ->
                dayBackgroundDao.saveDayBackgrounds(update)
            }.also { result ->
                logSyncResults(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbDayBackground::class,
                    result = result,
                )
            }
    }

    suspend fun saveDayTitles(dayTitles: ArrayList<DbDayTitle>) {
        dayTitles
            .also {
                logSyncOperation(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbDayTitle::class,
                    ids =
                        dayTitles
                            .map { dbDayTitle ->
                                DayTitleId(dbDayTitle.id)
                            },
                )
            }.let { update ->
                dayTitleDao.saveDayTitles(update)
            }.also { result ->
                logSyncResults(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbDayTitle::class,
                    result = result,
                )
            }
    }

    /**
     * The logged IDs come from eventId, not from a plain id field.
     */
    suspend fun saveEvents(events: ArrayList<DbRealizedEvent>) {
        events
            .also {
                logSyncOperation(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbRealizedEvent::class,
                    ids =
                        events
                            .map { dbEvent ->
                                RealizedEventId(value = dbEvent.eventId)
                            },
                )
            }.let { update ->
                eventDao.saveEvents(update)
            }.also { result ->
                logSyncResults(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbRealizedEvent::class,
                    result = result,
                )
            }
    }

    /**
     * The logged IDs come from completionId and are wrapped as HabitCompletionId.
     */
    suspend fun saveHabitCompletions(habitCompletions: ArrayList<DbHabitCompletion>) {
        habitCompletions
            .also {
                logSyncOperation(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbHabitCompletion::class,
                    ids =
                        habitCompletions
                            .map { dbHabitCompletion -> HabitCompletionId(value = dbHabitCompletion.completionId) },
                )
            }.let { update ->
                habitCompletionDao.saveHabitCompletions(update)
            }.also { result ->
                logSyncResults(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbHabitCompletion::class,
                    result = result,
                )
            }
    }

    suspend fun saveHabits(habits: ArrayList<DbHabit>) {
        habits
            .also {
                logSyncOperation(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbHabit::class,
                    ids =
                        habits
                            .map { dbHabit ->
                                HabitId(value = dbHabit.habitId)
                            },
                )
            }.let { update ->
                habitDao.saveHabits(update)
            }.also { result ->
                logSyncResults(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbHabit::class,
                    result = result,
                )
            }
    }

    /**
     * Update the Recording Changes URL in the database.
     *
     * @param calendarId The calendar ID for which to update the Recording Changes URL
     * @param url The Recording Changes URL
     */
    suspend fun updateRecordingChangesUrl(
        calendarId: Long,
        url: String?,
    ) {
        LogHub.logger.log(
            ClogLevel.D,
            "Sync",
            "Updating recording changes URL (calendar ID ${CalendarId(calendarId)}): $url",
        )
        // The calendar ID serves as both modelId and calendarId, which is the triple
        // getLastRecordingChangesUrl reads, so each calendar keeps its own recordings URL. For
        // calendar 42 the key is (42, Recordings, CalendarId(42)).
        syncRecordDao.insert(
            DbSyncRecord(
                modelId = calendarId,
                syncUrl = url,
                syncRecordType = SyncRecordType.Recordings,
                calendarId = CalendarId(calendarId),
            ),
        )
    }

    suspend fun saveTimeTracks(timeTracks: ArrayList<DbTimeTrack>) {
        timeTracks
            .also {
                logSyncOperation(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbTimeTrack::class,
                    ids =
                        timeTracks
                            .map { dbTimeTrack ->
                                TimeTrackId(dbTimeTrack.timeTrackId)
                            },
                )
            }.let { update ->
                todoBulkDao.saveTimeTracks(update)
            }.also { result ->
                logSyncResults(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbTimeTrack::class,
                    result = result,
                )
            }
    }

    suspend fun saveTodos(todos: ArrayList<DbTodo>) {
        todos
            .also {
                logSyncOperation(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbTodo::class,
                    ids =
                        todos
                            .map { dbTodo ->
                                TodoId(dbTodo.todoId)
                            },
                )
            }.let { update ->
                todoDao.saveTodos(update)
            }.also { result ->
                logSyncResults(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbTodo::class,
                    result = result,
                )
            }
    }

    /**
     * Unrealized countdowns are written through countdownQueryDao, not through the countdownDao
     * that saveCountdowns uses.
     */
    suspend fun saveUnrealizedCountdowns(unrealizedCountdowns: ArrayList<DbUnrealizedCountdown>) {
        unrealizedCountdowns
            .also {
                logSyncOperation(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbUnrealizedCountdown::class,
                    ids =
                        unrealizedCountdowns
                            .map { dbCountdown ->
                                UnrealizedCountdownId(dbCountdown.unrealizedCountdownId)
                            },
                )
            }.let { update ->
                countdownQueryDao.saveUnrealizedCountdowns(update)
            }.also { result ->
                logSyncResults(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbUnrealizedCountdown::class,
                    result = result,
                )
            }
    }

    /**
     * Unrealized events go through unrealizedEventDao.saveEvents, which is a different DAO from
     * the eventDao.saveEvents used for realized events despite the shared method name.
     */
    suspend fun saveUnrealizedEvents(unrealizedEvents: ArrayList<DbUnrealizedEvent>) {
        unrealizedEvents
            .also {
                logSyncOperation(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbUnrealizedEvent::class,
                    ids =
                        unrealizedEvents
                            .map { dbUnrealizedEvent ->
                                UnrealizedEventId(value = dbUnrealizedEvent.unrealizedEventId)
                            },
                )
            }.let { update ->
                unrealizedEventDao.saveEvents(update)
            }.also { result ->
                logSyncResults(
                    syncDbOp = SyncDbOp.Upsert,
                    entityType = DbUnrealizedEvent::class,
                    result = result,
                )
            }
    }

    /**
     * Insert the calendar status into the database only if it does not already exist in the db.
     */
    suspend fun setCalendarStatusIfNotPresent(
        calendarId: Long,
        enabled: Boolean,
    ) {
        // A failed status lookup is treated the same as no stored status, and the method goes on
        // to insert. When a status already exists it is never overwritten, and the enabled
        // argument is ignored.
        if (
            try {
                calendarDao.getCalendarStatus(calendarId)
            } catch (e: Exception) {
                null
            } != null
        ) {
            val logger = LogHub.logger
            // Checking isEnabled first avoids building the message string when logging is off.
            if (logger.isEnabled()) {
                logger.emit(
                    ClogLevel.D,
                    c_2.I(this),
                    "Calendar ID: ${CalendarId(calendarId)} status already present " +
                        "in DB. Not updating.",
                )
            }
            return
        }
        val status =
            DbCalendarStatus(
                id = 0L,
                calendarId = calendarId,
                enabled = enabled,
            )
        LogHub.logger.log(
            ClogLevel.D,
            "Sync",
            "Updating calendar ${CalendarId(calendarId)} status " +
                "in DB to: ${if (enabled) "enabled" else "disabled"}",
        )
        // This is reached only when no status was found or the lookup threw.
        calendarDao.insert(status)
    }

    /**
     * Incremental Sync process can only run if there is a calendars sync record stored in the database.
     *
     * @return true if there is a calendars sync record present in the database, false otherwise.
     */
    suspend fun shouldRunIncrementalSync(): Boolean =
        syncRecordDao.findRecord(
            modelId = Long.MIN_VALUE,
            syncRecordType = SyncRecordType.Calendars,
            calendarId = null,
        ) != null
}
