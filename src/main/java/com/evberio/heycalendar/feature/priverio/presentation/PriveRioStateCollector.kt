/*
 * Builds the screen state by combining five flows. combine emits only after every source has
 * emitted at least once, so the settings and view state must first reach an idle status with a
 * non-null value. Settings or view-state emissions that are not idle, or hold null, are dropped by
 * mapNotNull, so the previous values stay in use. Each combined value is then handled according to
 * the event sync status. collectLatest cancels an unfinished update when a newer combination
 * arrives.
 */
package com.evberio.heycalendar.feature.priverio.presentation

import com.evberio.heyshared.library.datetime.toTimeHourFormat
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import sync.SyncFailure as SyncErrorStatus
import sync.SyncIdleStatus
import sync.SyncRunningStatus
import java.time.temporal.ChronoUnit
import app.calendar.event.MergedCalendar

// Combines events, settings, view state, time format and a per-minute clock into the screen state.
internal suspend fun PriveRioViewModel.collectPriveRio() =
    combine(
        eventRepository.observe(),
        settingsRepository.observeSettings().mapNotNull { (it as? SyncIdleStatus)?.value },
        viewRepository.state.mapNotNull { (it as? SyncIdleStatus<*>)?.value as viewstate.CalendarViewsState? },
        dateTimeProvider.observeTimeZone(),
        dateTimeProvider.nowOnStartOfEvery(ChronoUnit.MINUTES),
    ) { syncStatus, settings, dayFlags, timeFormat, currentTime ->
        PriveRioData(
            first = syncStatus,
            second = settings,
            third = dayFlags,
            fourth = timeFormat,
            fifth = currentTime,
        )
    }.collectLatest { data ->
        when (val syncStatus = data.first) {
            is SyncIdleStatus<*> -> {
                // The zone is converted again on every idle emission, so a time-zone change
                // reaches the hour format on the next update.
                val timeHourFormat = data.fourth.toTimeHourFormat()
                // Idle sync data must be a MergedCalendar. The unchecked cast throws on any other
                // type and ends this collection.
                updateState(
                    PriveRioStateUpdate(
                        settings = data.second,
                        calendarData = syncStatus.data as MergedCalendar,
                        now = data.fifth,
                        timeHourFormat = timeHourFormat,
                        dayFlags = data.third,
                    )
                )
            }

            is SyncRunningStatus -> updateState {
                // Only the loading flag changes. Earlier calendar data, settings and any previous
                // error remain in the state.
                copy(loading = true)
            }

            is SyncErrorStatus -> updateState {
                // The update carries only the error.
                copy(loading = false, error = syncStatus.mapFailure())
            }
        }
    }
