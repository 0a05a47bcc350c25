package com.evberio.heycalendar.feature.priverio.presentation

import com.evberio.heyshared.library.datetime.toTimeHourFormat
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import sync.SyncFailure as SyncErrorStatus
import sync.SyncIdleStatus
import sync.SyncRunningStatus
import java.time.temporal.ChronoUnit
import calendardata.CalendarData

// Combines events, settings, view state, time format and a per-minute clock into the screen state.
internal suspend fun PriveRioViewModel.collectPriveRio() =
    combine(
        eventRepository.observe(),
        settingsRepository.observeSettings().mapNotNull { it.viewSettings },
        viewRepository.state.mapNotNull { it.dayFlags },
        dateTimeProvider.observeTimeZone(),
        dateTimeProvider.nowOnStartOfEvery(ChronoUnit.MINUTES),
    ) { syncStatus, settings, dayFlags, timeFormat, currentTime ->
        PriveRioData(
            syncStatus = syncStatus,
            settings = settings,
            dayFlags = dayFlags,
            timeFormat = timeFormat,
            currentTime = currentTime,
        )
    }.collectLatest { data ->
        when (val syncStatus = data.syncStatus) {
            is SyncIdleStatus<*> -> {
                // Nothing arrives until all five flows have emitted at least once. Null view
                // settings or day flags are dropped, not passed on. The hour format is recomputed
                // from the zone on every emission.
                val timeHourFormat = data.timeFormat.toTimeHourFormat()
                updateState {
                    PriveRioStateUpdate(
                        settings = data.settings,
                        calendarData = syncStatus.data as CalendarData,
                        now = data.currentTime,
                        timeHourFormat = timeHourFormat,
                        dayFlags = data.dayFlags,
                    )
                }
            }

            is SyncRunningStatus -> updateState {
                // Copies the current state, so previously shown data stays visible while loading.
                copy(isLoading = true)
            }

            is SyncErrorStatus -> updateState {
                // The update carries only the error title.
                PriveRioStateUpdate(calendarsError = syncStatus.title)
            }
        }
    }
