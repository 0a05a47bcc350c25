package com.evberio.heycalendar.library.sync.data

import apimodels.CalendarChanges
import calendar.sync.apimodels.Recordings
import calendar.sync.apimodels.RecordingsChanges
import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.database.entity.DbUnrealizedEvent
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import time.LocalDateTimeRange

class CalendarSyncRepository(
    private val daos: CalendarSyncLocalSource,
    private val dateRanges: SyncDateWindow
) {
    private suspend fun applyIncrementalChanges(changes: CalendarChanges) {
        // Added calendars are saved before their recordings URL and recordings are written against
        // their ids.
        saveCalendars(changes.added.map { it.calendar })

        changes.added.forEach { calendarHolder ->
            daos.updateRecordingsUrl(calendarHolder.calendar.id, calendarHolder.recordingChangesUrl)

            fetchCalendarRecordings(
                calendar = calendarHolder.calendar.toDbCalendar(),
                now = SyncDateWindow.createDateWindow(dateRanges),
            )
        }

        saveCalendars(changes.updated)
        changes.updated.forEach { updatedCalendar ->
            fetchRecordingChangesFor(updatedCalendar.id)
        }

        // Deletions come after all adds and updates.
        deleteCalendars(changes.deleted)
    }

    private suspend fun clearRecordingChangesUrl(url: String) {
        daos.clearRecordingsUrl(url)
    }

    private suspend fun saveFetchedRecordings(recordings: Recordings, calendar: DbCalendar) {
        saveCalendarRecordings(recordings, calendar.id)
    }

    private suspend fun applyRecordingChanges(
        changes: RecordingsChanges?,
        syncWindow: LocalDateTimeRange,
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
                RealizedEventId(apiRecording.eventId)
            }

        LogHub.logger.log(
            ClogLevel.D,
            "Sync",
            "${"Delete".uppercase()} ${DbUnrealizedEvent::class.simpleName} by parent event IDs: $recordingsToDelete"
        )

        // This must run before the saves below, or the reinserted UnrealizedEvents would be
        // removed again.
        daos.unrealizedEventDao.deleteByParentEventIds(recordingsToDelete)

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
        daos.updateRecordingsUrl(calendarId, url)
    }

    private suspend fun runSyncCalendarData(forceFullSync: Boolean) {
        // A full sync runs when forced or when no previous sync exists; either way it runs inside
        // daos.inTransaction.
        if(!forceFullSync && daos.hasPreviousSync()) {
            daos.inTransaction { doIncrementalSync() }
        } else {
            daos.inTransaction { doFullSync() }
        }
    }
}
