package com.evberio.heycalendar.library.sync.data

import api.models.ApiCalendar
import api.models.ApiCountdown
import api.models.ApiDayBackground
import api.models.ApiDayTitle
import api.models.ApiEvent
import api.models.ApiHabit
import api.models.ApiHabitCompletion
import api.models.ApiReminder
import api.models.ApiTimeTrack
import api.models.ApiTodo
import api.models.ApiUnrealizedEvent
import apimodels.CalendarsChanges as CalendarChanges
import app.reminders.ReminderAlarmScheduler
import calendar.sync.apimodels.ApiCalendarDeletedRecordings
import calendar.sync.apimodels.ApiCalendarRecordings as Recordings
import calendar.sync.apimodels.ApiCalendarRecordingsChanges as RecordingsChanges
import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.database.entity.DbCalendarColor
import com.evberio.heycalendar.library.database.entity.DbCalendarIcon
import com.evberio.heycalendar.library.database.entity.DbCalendarKind
import com.evberio.heycalendar.library.database.entity.DbDayBackground
import com.evberio.heycalendar.library.database.entity.DbDayTitle
import com.evberio.heycalendar.library.database.entity.DbEventAttendanceStatus
import com.evberio.heycalendar.library.database.entity.DbHabit
import com.evberio.heycalendar.library.database.entity.DbHabitCompletion
import com.evberio.heycalendar.library.database.entity.DbRealizedCountdown
import com.evberio.heycalendar.library.database.entity.DbRealizedEvent
import com.evberio.heycalendar.library.database.entity.DbReminder
import com.evberio.heycalendar.library.database.entity.DbTimeTrack
import com.evberio.heycalendar.library.database.entity.DbTodo
import com.evberio.heycalendar.library.database.entity.DbUnrealizedCountdown
import com.evberio.heycalendar.library.database.entity.DbUnrealizedEvent
import com.evberio.heycalendar.library.database.entity.RecurrenceKind
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.DayBackgroundId
import com.evberio.heycalendar.library.models.models.DayTitleId
import com.evberio.heycalendar.library.models.models.HabitCompletionId
import com.evberio.heycalendar.library.models.models.HabitId
import com.evberio.heycalendar.library.models.models.JoinLink
import com.evberio.heycalendar.library.models.models.RealizedCountdownId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.TimeTrackId
import com.evberio.heycalendar.library.models.models.TodoId
import com.evberio.heycalendar.library.models.models.UnrealizedCountdownId
import com.evberio.heycalendar.library.sync.data.SyncDateWindow.Companion.createDateWindow
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.RecurrenceSchedule
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/**
 * Brings the calendar database of one identity up to date with the server. The first sync (or a
 * forced one) is full: every calendar, and each calendar's recordings and occurrences in the sync
 * window. Later syncs are incremental: they follow the calendar changes URL and each calendar's
 * recording changes URL stored by the sync before. Either runs in one database transaction, one at
 * a time ([mutex]).
 */
internal class CalendarSyncRepository(
    private val local: CalendarSyncLocalSource,
    private val remote: CalendarSyncRemoteSource,
    private val syncDateWindow: SyncDateWindow,
    private val alarmScheduler: ReminderAlarmScheduler,
    private val mutex: Mutex,
) {

    /** Syncs the calendar data: full when [forceFullSync] or when no sync ran before, else incremental. */
    suspend fun syncCalendarData(forceFullSync: Boolean) {
        mutex.withLock {
            runSyncCalendarData(forceFullSync)
        }
    }

    /**
     * Stores every calendar the server lists, drops the stored ones it no longer lists, and stores
     * each calendar's recordings and occurrences in the sync window anew. The changes URLs of the
     * listing are kept for the next, incremental, sync.
     */
    private suspend fun doFullSync() {
        LogHub.logger.log(ClogLevel.D, "Sync", "Running full sync")
        val calendars = remote.fetchAllCalendars()
        val listedIds = calendars.calendarHolders.map { it.calendar.id }.toSet()
        deleteCalendars(local.getCalendars().map { it.id }.filter { it !in listedIds })

        saveCalendars(calendars.calendarHolders.map { it.calendar })
        val window = syncDateWindow.createDateWindow()
        calendars.calendarHolders.forEach { calendarHolder ->
            val calendar = calendarHolder.calendar.toDbCalendar()
            local.deleteRecordingsOf(calendar.id.value)
            fetchCalendarRecordings(calendar = calendar, now = window)
            updateRecordingsUrlFor(calendar.id.value, calendarHolder.recordingChangesUrl)
        }
        local.updateCalendarChangesUrl(calendars.calendarChangesUrl)
    }

    /**
     * Applies the calendar changes since the last sync, page by page, then the recording changes of
     * every calendar whose recordings were not fetched whole on the way.
     */
    private suspend fun doIncrementalSync() {
        LogHub.logger.log(ClogLevel.D, "Sync", "Running incremental sync")
        val calendarChangesUrl = local.getLastCalendarChangesUrl()
        if (calendarChangesUrl != null) {
            remote.fetchCalendarsChangesByPage(
                initialUrl = calendarChangesUrl,
                onPageReceived = { changes -> applyIncrementalChanges(changes) },
                onFetchComplete = { lastUrl -> local.updateCalendarChangesUrl(lastUrl) },
            )
        }
        local.getCalendars()
            .filter { it.id.value !in syncedCalendarIds }
            .forEach { calendar -> fetchRecordingChangesFor(calendar.id.value) }
    }

    /** The calendars whose recordings the running incremental sync has brought up to date. */
    private val syncedCalendarIds = mutableSetOf<Long>()

    private suspend fun applyIncrementalChanges(changes: CalendarChanges) {
        // Added calendars are saved before their recordings URL and recordings are written against
        // their ids.
        saveCalendars(changes.added.map { it.calendar })

        changes.added.forEach { calendarHolder ->
            local.updateRecordingChangesUrl(calendarHolder.calendar.id.value, calendarHolder.recordingChangesUrl)

            fetchCalendarRecordings(
                calendar = calendarHolder.calendar.toDbCalendar(),
                now = syncDateWindow.createDateWindow(),
            )
            syncedCalendarIds += calendarHolder.calendar.id.value
        }

        saveCalendars(changes.updated)
        changes.updated.forEach { updatedCalendar ->
            fetchRecordingChangesFor(updatedCalendar.id.value)
        }

        // Deletions come after all adds and updates.
        deleteCalendars(changes.deleted.map { CalendarId(it.id) })
    }

    private suspend fun clearRecordingChangesUrl(url: String) {
        local.clearRecordingsUrl(url)
    }

    private suspend fun saveFetchedRecordings(recordings: Recordings, calendar: DbCalendar) {
        saveCalendarRecordings(recordings, calendar.id.value)
    }

    private suspend fun applyRecordingChanges(
        changes: RecordingsChanges?,
        syncWindow: ClosedRange<LocalDate>,
        calendarId: Long
    ) {
        // Delete the existing UnrealizedEvents of all added and updated parent events.
        // The visible ones are reinserted below.
        val addedRecordings = changes?.added?.getVisibleEvents().orEmpty()
        val updatedRecordings = changes?.updated?.events.orEmpty()
        val visibleUpdatedRecordings = changes?.updated?.getVisibleEvents().orEmpty()

        // Updated recordings contribute all their events here, not only visible ones, so an event
        // that became hidden loses its UnrealizedEvents and is not reinserted.
        val recordingsToDelete = addedRecordings
            .plus(updatedRecordings)
            .map { apiRecording ->
                apiRecording.eventId
            }

        LogHub.logger.log(
            ClogLevel.D,
            "Sync",
            "${"Delete".uppercase()} ${DbUnrealizedEvent::class.simpleName} by parent event IDs: $recordingsToDelete"
        )

        // This must run before the saves below, or the reinserted UnrealizedEvents would be
        // removed again.
        local.unrealizedEventDao.deleteByParentEventIds(recordingsToDelete)

        changes?.added?.let { saveCalendarRecordings(it, calendarId) }
        changes?.updated?.let { saveCalendarRecordings(it, calendarId) }
        // Only visible added and updated events are expanded again, within syncWindow.
        fetchUnrealizedEventsFor(
            recordings = addedRecordings.plus(visibleUpdatedRecordings),
            syncWindow = syncWindow,
            calendarId = calendarId
        )

        // Deleted recordings are handled last, after the added and updated ones.
        changes?.deleted?.let { deleteCalendarRecordings(it) }
    }

    private suspend fun updateRecordingsUrlFor(calendarId: Long, url: String) {
        local.updateRecordingChangesUrl(calendarId, url)
    }

    private suspend fun runSyncCalendarData(forceFullSync: Boolean) {
        // A full sync runs when forced or when no previous sync exists; either way it runs inside
        // one database transaction.
        syncedCalendarIds.clear()
        if(!forceFullSync && local.shouldRunIncrementalSync()) {
            local.runInTransaction { doIncrementalSync() }
        } else {
            local.runInTransaction { doFullSync() }
        }
    }

    /** Stores the calendars; a calendar seen for the first time is shown. */
    private suspend fun saveCalendars(calendars: List<ApiCalendar>) {
        if (calendars.isEmpty()) return
        local.saveCalendars(calendars.mapTo(ArrayList()) { it.toDbCalendar() })
        calendars.forEach { local.setCalendarStatusIfNotPresent(it.id.value, enabled = true) }
    }

    /** Deletes the calendars, and with them everything they hold. */
    private suspend fun deleteCalendars(ids: List<CalendarId>) {
        if (ids.isEmpty()) return
        local.deleteCalendars(ArrayList(ids))
    }

    /**
     * Stores [calendar]'s recordings of the window [now], page by page, then the occurrences of
     * its recurring events in the window.
     */
    private suspend fun fetchCalendarRecordings(calendar: DbCalendar, now: ClosedRange<LocalDate>) {
        remote.fetchRecordingsForCalendarByPage(
            recordingsApiUrl = calendar.recordingsUrl,
            startDate = now.start,
            endDate = now.endInclusive,
        ) { page -> saveFetchedRecordings(page, calendar) }
        val occurrences = remote.fetchAllEventOccurrencesByPage(calendar.occurrencesUrl, now.start, now.endInclusive)
        saveOccurrences(occurrences.events?.realized.orEmpty(), occurrences.events?.unrealized.orEmpty(), calendar.id.value)
        syncedCalendarIds += calendar.id.value
    }

    /** Applies calendar [calendarId]'s recording changes since its stored changes URL, page by page. */
    private suspend fun fetchRecordingChangesFor(calendarId: Long) {
        val url = local.getLastRecordingChangesUrl(calendarId) ?: return
        val window = syncDateWindow.createDateWindow()
        remote.fetchRecordingsChangesForCalendar(
            initialUrl = url,
            onPageReceived = { changes -> applyRecordingChanges(changes, window, calendarId) },
            onFetchComplete = { lastUrl -> updateRecordingsUrlFor(calendarId, lastUrl) },
        )
        syncedCalendarIds += calendarId
    }

    /** Fetches and stores the occurrences in [syncWindow] of each recurring event of [recordings]. */
    private suspend fun fetchUnrealizedEventsFor(
        recordings: List<ApiEvent>,
        syncWindow: ClosedRange<LocalDate>,
        calendarId: Long,
    ) {
        recordings.forEach { event ->
            val occurrencesUrl = event.occurrencesUrl ?: return@forEach
            val occurrences = remote.fetchAllEventOccurrencesByPage(occurrencesUrl, syncWindow.start, syncWindow.endInclusive)
            saveOccurrences(occurrences.events?.realized.orEmpty(), occurrences.events?.unrealized.orEmpty(), calendarId)
        }
    }

    /**
     * Stores occurrences: those saved on their own are events, the others unrealized events. The
     * countdowns of their parent events repeat on each unrealized one.
     */
    private suspend fun saveOccurrences(realized: List<ApiEvent>, unrealized: List<ApiUnrealizedEvent>, calendarId: Long) {
        saveEvents(realized, calendarId)
        if (unrealized.isEmpty()) return
        val unrealizedEvents = unrealized.mapTo(ArrayList()) { it.toDbUnrealizedEvent(calendarId) }
        local.saveUnrealizedEvents(unrealizedEvents)

        val countdowns = local.getCountdownsWithEventStart(unrealizedEvents.map { it.parentId }.distinct())
        if (countdowns.isEmpty()) return
        countdowns.forEach { local.deleteUnrealizedCountdownsOf(it.entity.id) }
        val unrealizedCountdowns = ArrayList<DbUnrealizedCountdown>()
        for (countdown in countdowns) {
            val eventDay = countdown.eventStartsAt.utcDate()
            unrealizedEvents.filter { it.parentId == countdown.entity.eventId }.forEach { occurrence ->
                // The countdown keeps its distance to the event: it moves by as many days as the
                // occurrence lies after the event.
                val shift = ChronoUnit.DAYS.between(eventDay, occurrence.startsAt.utcDate())
                unrealizedCountdowns += DbUnrealizedCountdown(
                    id = UnrealizedCountdownId("${countdown.entity.id.value}-${occurrence.id.value}"),
                    parentId = countdown.entity.id,
                    calendarId = countdown.entity.calendarId,
                    eventId = countdown.entity.eventId,
                    unrealizedEventId = occurrence.id,
                    startsAt = countdown.entity.startsAt.plusDays(shift),
                    endsAt = countdown.entity.endsAt.plusDays(shift),
                    label = countdown.entity.label,
                    recurring = true,
                )
            }
        }
        local.saveUnrealizedCountdowns(unrealizedCountdowns)
    }

    /** Stores every kind of recording of one page, each kind in one batch. */
    private suspend fun saveCalendarRecordings(recordings: Recordings, calendarId: Long) {
        saveEvents(recordings.events, calendarId)
        if (recordings.habits.isNotEmpty()) {
            local.saveHabits(recordings.habits.mapTo(ArrayList()) { it.toDbHabit(calendarId) })
        }
        if (recordings.habitCompletions.isNotEmpty()) {
            local.saveHabitCompletions(recordings.habitCompletions.mapTo(ArrayList()) { it.toDbHabitCompletion(calendarId) })
        }
        if (recordings.dayTitles.isNotEmpty()) {
            local.saveDayTitles(recordings.dayTitles.mapTo(ArrayList()) { it.toDbDayTitle(calendarId) })
        }
        if (recordings.dayBackgrounds.isNotEmpty()) {
            local.saveDayBackgrounds(recordings.dayBackgrounds.mapTo(ArrayList()) { it.toDbDayBackground(calendarId) })
        }
        if (recordings.timeTracks.isNotEmpty()) {
            local.saveTimeTracks(recordings.timeTracks.mapTo(ArrayList()) { it.toDbTimeTrack(calendarId) })
        }
        if (recordings.todos.isNotEmpty()) {
            local.saveTodos(recordings.todos.mapTo(ArrayList()) { it.toDbTodo(calendarId) })
        }
        if (recordings.countdowns.isNotEmpty()) {
            local.saveCountdowns(recordings.countdowns.mapTo(ArrayList()) { it.toDbCountdown(calendarId) })
        }
    }

    /** Stores the events and replaces their reminders. */
    private suspend fun saveEvents(events: List<ApiEvent>, calendarId: Long) {
        if (events.isEmpty()) return
        local.saveEvents(events.mapTo(ArrayList()) { it.toDbRealizedEvent(calendarId) })
        local.saveReminders(
            events.mapTo(ArrayList()) { it.eventId },
            events.flatMapTo(ArrayList()) { event -> event.reminders.map { it.toDbReminder(event.eventId, calendarId) } },
        )
    }

    /** Deletes the recordings the server deleted. */
    private suspend fun deleteCalendarRecordings(deleted: ApiCalendarDeletedRecordings) {
        if (deleted.events.isNotEmpty()) local.deleteEvents(deleted.events.mapTo(ArrayList()) { RealizedEventId(it.id) })
        if (deleted.habits.isNotEmpty()) local.deleteHabits(deleted.habits.mapTo(ArrayList()) { HabitId(it.id) })
        if (deleted.habitCompletions.isNotEmpty()) {
            local.deleteHabitCompletions(deleted.habitCompletions.mapTo(ArrayList()) { HabitCompletionId(it.id) })
        }
        if (deleted.dayTitles.isNotEmpty()) local.deleteDayTitles(deleted.dayTitles.mapTo(ArrayList()) { DayTitleId(it.id) })
        if (deleted.dayBackgrounds.isNotEmpty()) {
            local.deleteDayBackgrounds(deleted.dayBackgrounds.mapTo(ArrayList()) { DayBackgroundId(it.id) })
        }
        if (deleted.timeTracks.isNotEmpty()) local.deleteTimeTracks(deleted.timeTracks.mapTo(ArrayList()) { TimeTrackId(it.id) })
        if (deleted.todos.isNotEmpty()) local.deleteTodos(deleted.todos.mapTo(ArrayList()) { TodoId(it.id) })
        if (deleted.countdowns.isNotEmpty()) {
            local.deleteCountdowns(deleted.countdowns.mapTo(ArrayList()) { RealizedCountdownId(it.id) })
        }
    }
}

/** The UTC calendar day of an instant: the server gives days as the instant of their start. */
private fun Instant.utcDate(): LocalDate = atOffset(ZoneOffset.UTC).toLocalDate()

/** An unknown color code leaves color null, while an unknown kind falls back to Normal. A missing name is "Unknown". */
internal fun ApiCalendar.toDbCalendar(): DbCalendar = DbCalendar(
    id = id,
    name = name ?: "Unknown",
    color = DbCalendarColor.entries.firstOrNull { it.code == color },
    isExternal = isExternal,
    isPersonal = isPersonal,
    isOwned = isOwned,
    kind = DbCalendarKind.entries.firstOrNull { it.code == kind } ?: DbCalendarKind.Normal,
    recordingsUrl = recordingsUrl,
    occurrencesUrl = occurrencesUrl,
)

/**
 * Null description, location and url are stored as empty strings; an unknown attendance code
 * becomes null. A preset schedule looks up its kind and falls back to Unknown; others are RRule.
 */
internal fun ApiEvent.toDbRealizedEvent(calendarId: Long): DbRealizedEvent = DbRealizedEvent(
    id = eventId,
    parentId = parentId,
    calendarId = CalendarId(calendarId),
    title = title,
    startsAt = startsAt,
    startsAtTimeZone = startsAtTimeZone?.id,
    endsAt = endsAt,
    endsAtTimeZone = endsAtTimeZone?.id,
    allDay = allDay,
    summary = summary,
    description = description ?: "",
    highlighted = highlighted,
    location = location ?: "",
    url = url ?: "",
    editUrl = editUrl,
    attendanceStatus = DbEventAttendanceStatus.entries.firstOrNull { it.code == attendanceStatus },
    attendancesSummary = attendancesSummary,
    remindersLabel = remindersLabel,
    occurrencesUrl = occurrencesUrl,
    occurrenceId = occurrenceId,
    recurring = recurring,
    recurrenceSchedule = recurrenceSchedule?.let {
        RecurrenceSchedule(
            if (it.preset) RecurrenceKind.entries.find { kind -> kind.value == it.kind } ?: RecurrenceKind.Unknown else RecurrenceKind.RRule,
            it.description,
        )
    },
    joinLink = joinLink?.let { JoinLink(it.title, it.url) },
)

internal fun ApiUnrealizedEvent.toDbUnrealizedEvent(calendarId: Long): DbUnrealizedEvent = DbUnrealizedEvent(
    id = occurrenceId,
    parentId = parentId,
    calendarId = CalendarId(calendarId),
    title = title,
    startsAt = startsAt,
    startsAtTimeZone = startsAtTimeZone?.id,
    endsAt = endsAt,
    endsAtTimeZone = endsAtTimeZone?.id,
    allDay = allDay,
    summary = summary,
    description = description ?: "",
    highlighted = highlighted,
    location = location ?: "",
    url = url ?: "",
    editUrl = editUrl,
    attendanceStatus = DbEventAttendanceStatus.entries.firstOrNull { it.code == attendanceStatus },
    attendancesSummary = attendancesSummary,
    joinLink = joinLink?.let { JoinLink(it.title, it.url) },
)

internal fun ApiReminder.toDbReminder(eventId: RealizedEventId, calendarId: Long): DbReminder = DbReminder(
    id = id,
    calendarId = CalendarId(calendarId),
    eventId = eventId,
    remindAt = remindAt,
    duration = duration,
    summary = summary,
    label = label,
)

/**
 * Dates are the UTC days of their instants. An unknown color falls back to Blue and an unknown
 * icon to Default. The server counts the days of the week from Sunday = 0.
 */
internal fun ApiHabit.toDbHabit(calendarId: Long): DbHabit = DbHabit(
    id = id,
    calendarId = CalendarId(calendarId),
    title = title,
    startsAt = startsAt.utcDate(),
    stoppedAt = stoppedAt?.utcDate(),
    createdAt = LocalDateTime.ofInstant(createdAt, ZoneOffset.UTC),
    color = DbCalendarColor.entries.firstOrNull { it.code == color } ?: DbCalendarColor.Blue,
    icon = DbCalendarIcon.entries.firstOrNull { it.code == icon } ?: DbCalendarIcon.Default,
    iconUrl = iconUrl,
    days = days.mapTo(LinkedHashSet()) { DayOfWeek.SUNDAY.plus(it.toLong()) },
)

internal fun ApiHabitCompletion.toDbHabitCompletion(calendarId: Long): DbHabitCompletion =
    DbHabitCompletion(id, CalendarId(calendarId), habit.id, startsAt.utcDate())

internal fun ApiDayTitle.toDbDayTitle(calendarId: Long): DbDayTitle =
    DbDayTitle(id, CalendarId(calendarId), title, startsAt.utcDate())

internal fun ApiDayBackground.toDbDayBackground(calendarId: Long): DbDayBackground =
    DbDayBackground(id, CalendarId(calendarId), imageUrl, startsAt.utcDate())

internal fun ApiTimeTrack.toDbTimeTrack(calendarId: Long): DbTimeTrack =
    DbTimeTrack(id, CalendarId(calendarId), category, notes, startsAt, endsAt, completedAt)

internal fun ApiTodo.toDbTodo(calendarId: Long): DbTodo =
    DbTodo(id, CalendarId(calendarId), title, startsAt.utcDate(), endsAt.utcDate(), completedAt, position)

/** A countdown repeats when the event it counts down to does. */
internal fun ApiCountdown.toDbCountdown(calendarId: Long): DbRealizedCountdown = DbRealizedCountdown(
    id = id,
    parentId = null,
    calendarId = CalendarId(calendarId),
    eventId = parent.eventId,
    startsAt = startsAt.utcDate(),
    endsAt = endsAt.utcDate(),
    label = label,
    recurring = parent.recurring,
)
