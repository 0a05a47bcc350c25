package com.evberio.heycalendar.library.sync.data

import P3.IdentityScopeHolder
import dao.ReminderDao as AuxiliaryDao
import app.database.dao.CalendarDao
import dao.CountdownDao
import dao.UnrealizedCountdownDao as CountdownQueryDao
import dao.DayBackgroundDao
import dao.DayTitleDao
import dao.EventDao
import dao.HabitCompletionDao
import dao.HabitDao
import dao.SyncRecordDao
import dao.TimeTrackDao as TodoBulkDao
import dao.TodoDao
import dao.UnrealizedEventDao
import androidx.room.withTransaction
import com.evberio.heycalendar.library.database.CalendarDatabase
import com.evberio.heycalendar.library.database.CalendarSchema
import com.evberio.heycalendar.library.database.entity.DbReminder
import relations.CountdownWithEventStart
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
    private val calendarDao: CalendarDao = identityScopeHolder.identityScope.get<CalendarDao>()

    /**
     * A private val that provides an [EventDao] for the database operation
     */
    private val eventDao: EventDao = identityScopeHolder.identityScope.get<EventDao>()

    /**
     * A private val that provides an [UnrealizedEventDao] for database operation.
     */
    val unrealizedEventDao: UnrealizedEventDao = identityScopeHolder.identityScope.get<UnrealizedEventDao>()

    /**
     * A private val that provides an [HabitDao] for database operation.
     */
    private val habitDao: HabitDao = identityScopeHolder.identityScope.get<HabitDao>()

    /**
     * A private val that provides a [HabitCompletionDao] for database operation.
     */
    private val habitCompletionDao: HabitCompletionDao = identityScopeHolder.identityScope.get<HabitCompletionDao>()

    /**
     * A private val that provides a [DayTitleDao] for database operation.
     */
    private val dayTitleDao: DayTitleDao = identityScopeHolder.identityScope.get<DayTitleDao>()

    /**
     * A private val that provides a [DayBackgroundDao] for database operation.
     */
    private val dayBackgroundDao: DayBackgroundDao = identityScopeHolder.identityScope.get<DayBackgroundDao>()

    /**
     * A private val that provides a [TodoBulkDao] for database operation.
     */
    private val todoBulkDao: TodoBulkDao = identityScopeHolder.identityScope.get<TodoBulkDao>()

    /**
     * A private val that provides a [TodoDao] for database operation.
     */
    private val todoDao: TodoDao = identityScopeHolder.identityScope.get<TodoDao>()

    /**
     * A private val that provides a [CountdownDao] for database operation.
     */
    private val countdownDao: CountdownDao = identityScopeHolder.identityScope.get<CountdownDao>()

    /**
     * A private val that provides a [CountdownQueryDao] for database operation.
     */
    private val countdownQueryDao: CountdownQueryDao = identityScopeHolder.identityScope.get<CountdownQueryDao>()

    /**
     * A private val that provides a [SyncRecordDao] for database operation.
     */
    private val syncRecordDao: SyncRecordDao = identityScopeHolder.identityScope.get<SyncRecordDao>()

    /**
     * A private val that provides an [AuxiliaryDao]; resolved from the scope but not used here.
     */
    private val auxiliaryDao: AuxiliaryDao = identityScopeHolder.identityScope.get<AuxiliaryDao>()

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
        identityScopeHolder.identityScope.get<CalendarDatabase>().withTransaction(block)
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
                id = Long.MIN_VALUE,
                syncUrl = url,
                type = SyncRecordType.Calendars,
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
                    operation = SyncDbOp.Upsert,
                    entity = DbCalendar::class,
                    requests =
                        calendars
                            .mapTo(ArrayList()) { dbCalendar ->
                                dbCalendar.id
                            },
                )
            }.let { update ->
                calendarDao.saveCalendars(update)
            }.also { result ->
                logSyncResults(
                    operation = SyncDbOp.Upsert,
                    entity = DbCalendar::class,
                    results = result,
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
                    operation = SyncDbOp.Upsert,
                    entity = DbRealizedCountdown::class,
                    requests =
                        countdowns
                            .mapTo(ArrayList()) { dbCountdown ->
                                dbCountdown.id
                            },
                )
            }.let { update ->
                countdownDao.saveCountdowns(update)
            }.also { result ->
                logSyncResults(
                    operation = SyncDbOp.Upsert,
                    entity = DbRealizedCountdown::class,
                    results = result,
                )
            }
    }

    suspend fun saveDayBackgrounds(dayBackgrounds: ArrayList<DbDayBackground>) {
        dayBackgrounds
            .also {
                logSyncOperation(
                    operation = SyncDbOp.Upsert,
                    entity = DbDayBackground::class,
                    requests =
                        dayBackgrounds
                            .mapTo(ArrayList()) { dbDayBackground ->
                                dbDayBackground.id
                            },
                )
            }.let { update ->
                dayBackgroundDao.saveDayBackgrounds(update)
            }.also { result ->
                logSyncResults(
                    operation = SyncDbOp.Upsert,
                    entity = DbDayBackground::class,
                    results = result,
                )
            }
    }

    suspend fun saveDayTitles(dayTitles: ArrayList<DbDayTitle>) {
        dayTitles
            .also {
                logSyncOperation(
                    operation = SyncDbOp.Upsert,
                    entity = DbDayTitle::class,
                    requests =
                        dayTitles
                            .mapTo(ArrayList()) { dbDayTitle ->
                                dbDayTitle.id
                            },
                )
            }.let { update ->
                dayTitleDao.saveDayTitles(update)
            }.also { result ->
                logSyncResults(
                    operation = SyncDbOp.Upsert,
                    entity = DbDayTitle::class,
                    results = result,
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
                    operation = SyncDbOp.Upsert,
                    entity = DbRealizedEvent::class,
                    requests =
                        events
                            .mapTo(ArrayList()) { dbEvent ->
                                dbEvent.id
                            },
                )
            }.let { update ->
                eventDao.saveEvents(update)
            }.also { result ->
                logSyncResults(
                    operation = SyncDbOp.Upsert,
                    entity = DbRealizedEvent::class,
                    results = result,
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
                    operation = SyncDbOp.Upsert,
                    entity = DbHabitCompletion::class,
                    requests =
                        habitCompletions
                            .mapTo(ArrayList()) { dbHabitCompletion -> dbHabitCompletion.id },
                )
            }.let { update ->
                habitCompletionDao.saveHabitCompletions(update)
            }.also { result ->
                logSyncResults(
                    operation = SyncDbOp.Upsert,
                    entity = DbHabitCompletion::class,
                    results = result,
                )
            }
    }

    suspend fun saveHabits(habits: ArrayList<DbHabit>) {
        habits
            .also {
                logSyncOperation(
                    operation = SyncDbOp.Upsert,
                    entity = DbHabit::class,
                    requests =
                        habits
                            .mapTo(ArrayList()) { dbHabit ->
                                dbHabit.id
                            },
                )
            }.let { update ->
                habitDao.saveHabits(update)
            }.also { result ->
                logSyncResults(
                    operation = SyncDbOp.Upsert,
                    entity = DbHabit::class,
                    results = result,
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
                id = calendarId,
                syncUrl = url,
                type = SyncRecordType.Recordings,
                calendarId = CalendarId(calendarId),
            ),
        )
    }

    suspend fun saveTimeTracks(timeTracks: ArrayList<DbTimeTrack>) {
        timeTracks
            .also {
                logSyncOperation(
                    operation = SyncDbOp.Upsert,
                    entity = DbTimeTrack::class,
                    requests =
                        timeTracks
                            .mapTo(ArrayList()) { dbTimeTrack ->
                                dbTimeTrack.id
                            },
                )
            }.let { update ->
                todoBulkDao.saveTimeTracks(update)
            }.also { result ->
                logSyncResults(
                    operation = SyncDbOp.Upsert,
                    entity = DbTimeTrack::class,
                    results = result,
                )
            }
    }

    suspend fun saveTodos(todos: ArrayList<DbTodo>) {
        todos
            .also {
                logSyncOperation(
                    operation = SyncDbOp.Upsert,
                    entity = DbTodo::class,
                    requests =
                        todos
                            .mapTo(ArrayList()) { dbTodo ->
                                dbTodo.id
                            },
                )
            }.let { update ->
                todoDao.saveTodos(update)
            }.also { result ->
                logSyncResults(
                    operation = SyncDbOp.Upsert,
                    entity = DbTodo::class,
                    results = result,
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
                    operation = SyncDbOp.Upsert,
                    entity = DbUnrealizedCountdown::class,
                    requests =
                        unrealizedCountdowns
                            .mapTo(ArrayList()) { dbCountdown ->
                                dbCountdown.id
                            },
                )
            }.let { update ->
                countdownQueryDao.saveUnrealizedCountdowns(update)
            }.also { result ->
                logSyncResults(
                    operation = SyncDbOp.Upsert,
                    entity = DbUnrealizedCountdown::class,
                    results = result,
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
                    operation = SyncDbOp.Upsert,
                    entity = DbUnrealizedEvent::class,
                    requests =
                        unrealizedEvents
                            .mapTo(ArrayList()) { dbUnrealizedEvent ->
                                dbUnrealizedEvent.id
                            },
                )
            }.let { update ->
                unrealizedEventDao.saveEvents(update)
            }.also { result ->
                logSyncResults(
                    operation = SyncDbOp.Upsert,
                    entity = DbUnrealizedEvent::class,
                    results = result,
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
                logger.log(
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
                calendarId = CalendarId(calendarId),
                isEnabled = enabled,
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

    /** Every stored calendar. */
    suspend fun getCalendars(): List<DbCalendar> = calendarDao.getCalendars()

    /** Deletes the calendars and, with them, everything stored in them. */
    suspend fun deleteCalendars(ids: ArrayList<CalendarId>) {
        logSyncOperation(operation = SyncDbOp.Delete, entity = DbCalendar::class, requests = ids)
        calendarDao.deleteCalendars(ids)
    }

    /**
     * Deletes what calendar [calendarId] holds (everything but the calendar, its status and its
     * sync record), so that a full sync stores it anew.
     */
    suspend fun deleteRecordingsOf(calendarId: Long) {
        LogHub.logger.log(ClogLevel.D, "Sync", "Deleting the recordings of calendar ${CalendarId(calendarId)}")
        val database = identityScopeHolder.identityScope.get<CalendarDatabase>().openHelper.writableDatabase
        CalendarSchema.tables
            .filter { table -> table != CalendarSchema.calendars && table != CalendarSchema.calendarStatus && table != CalendarSchema.syncRecord }
            .forEach { table -> database.execSQL("DELETE FROM `${table.name}` WHERE calendar_id = ?", arrayOf<Any>(calendarId)) }
    }

    /** Forgets the stored changes URL [url]; the next sync of what it served starts over. */
    suspend fun clearRecordingsUrl(url: String) {
        LogHub.logger.log(ClogLevel.D, "Sync", "Clearing changes URL: $url")
        syncRecordDao.deleteByUrl(url)
    }

    suspend fun deleteEvents(ids: ArrayList<RealizedEventId>) {
        logSyncOperation(operation = SyncDbOp.Delete, entity = DbRealizedEvent::class, requests = ids)
        // The occurrences and reminders of the events go with them.
        unrealizedEventDao.deleteByParentEventIds(ids)
        auxiliaryDao.deleteByEventIds(ids)
        eventDao.deleteEvents(ids)
    }

    suspend fun deleteHabits(ids: ArrayList<HabitId>) {
        logSyncOperation(operation = SyncDbOp.Delete, entity = DbHabit::class, requests = ids)
        habitDao.deleteHabits(ids)
    }

    suspend fun deleteHabitCompletions(ids: ArrayList<HabitCompletionId>) {
        logSyncOperation(operation = SyncDbOp.Delete, entity = DbHabitCompletion::class, requests = ids)
        habitCompletionDao.deleteHabitCompletions(ids)
    }

    suspend fun deleteDayTitles(ids: ArrayList<DayTitleId>) {
        logSyncOperation(operation = SyncDbOp.Delete, entity = DbDayTitle::class, requests = ids)
        dayTitleDao.deleteDayTitles(ids)
    }

    suspend fun deleteDayBackgrounds(ids: ArrayList<DayBackgroundId>) {
        logSyncOperation(operation = SyncDbOp.Delete, entity = DbDayBackground::class, requests = ids)
        dayBackgroundDao.deleteDayBackgrounds(ids)
    }

    suspend fun deleteTimeTracks(ids: ArrayList<TimeTrackId>) {
        logSyncOperation(operation = SyncDbOp.Delete, entity = DbTimeTrack::class, requests = ids)
        todoBulkDao.deleteByIds(ids)
    }

    suspend fun deleteTodos(ids: ArrayList<TodoId>) {
        logSyncOperation(operation = SyncDbOp.Delete, entity = DbTodo::class, requests = ids)
        todoDao.deleteTodos(ids)
    }

    /** Deletes the countdowns and the countdowns of the occurrences they repeat as. */
    suspend fun deleteCountdowns(ids: ArrayList<RealizedCountdownId>) {
        logSyncOperation(operation = SyncDbOp.Delete, entity = DbRealizedCountdown::class, requests = ids)
        ids.forEach { id -> countdownQueryDao.deleteByParentId(id.value) }
        countdownDao.deleteCountdowns(ids)
    }

    /** Deletes the occurrence countdowns of countdown [parentId]. */
    suspend fun deleteUnrealizedCountdownsOf(parentId: RealizedCountdownId) {
        logSyncOperation(operation = SyncDbOp.Delete, entity = DbUnrealizedCountdown::class, requests = arrayListOf(parentId))
        countdownQueryDao.deleteByParentId(parentId.value)
    }

    /** Replaces the reminders of [eventIds] with [reminders]. */
    suspend fun saveReminders(eventIds: ArrayList<RealizedEventId>, reminders: ArrayList<DbReminder>) {
        logSyncOperation(operation = SyncDbOp.Delete, entity = DbReminder::class, requests = eventIds)
        auxiliaryDao.deleteByEventIds(eventIds)
        logSyncOperation(operation = SyncDbOp.Upsert, entity = DbReminder::class, requests = reminders.mapTo(ArrayList()) { it.id })
        logSyncResults(operation = SyncDbOp.Upsert, entity = DbReminder::class, results = auxiliaryDao.saveReminders(reminders))
    }

    /** The countdowns of these events, each with the start of its event. */
    suspend fun getCountdownsWithEventStart(eventIds: List<RealizedEventId>): List<CountdownWithEventStart> =
        countdownDao.getCountdownsWithEventStart(eventIds)
}
