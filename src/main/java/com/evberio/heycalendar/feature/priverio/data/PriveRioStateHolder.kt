package com.evberio.heycalendar.feature.priverio.data

import com.evberio.heycalendar.feature.priverio.model.UiNighttime
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import priverio.ui.ViewSettingsState
import sync.SyncIdleStatus
import sync.SyncStatus
import viewstate.CalendarViewsState
import viewstate.TimelineData

class PriveRioStateHolder {
    /**
     * Starts idle, holding a default CalendarViewsState.
     */
    val state: MutableStateFlow<SyncStatus<CalendarViewsState>> =
        MutableStateFlow(SyncIdleStatus(CalendarViewsState()))

    /**
     * Never returns null. When the state isn't idle, a fresh default is returned instead.
     */
    fun currentValue(): CalendarViewsState =
        (state.value as? SyncIdleStatus<CalendarViewsState>)?.value ?: CalendarViewsState()

    /** Takes the latest settings and data, keeping the nighttime dismissals. */
    fun update(viewSettings: ViewSettingsState, timelineData: TimelineData) {
        change { copy(viewSettings = viewSettings, timelineData = timelineData) }
    }

    /**
     * Shows the grid expanded or collapsed at once; the stored setting is written by the caller and
     * confirms the same value when it comes back through update.
     */
    fun setExpandGrid(expand: Boolean) {
        change { copy(viewSettings = (viewSettings ?: ViewSettingsState(expand, true)).copy(gridExpanded = expand)) }
    }

    /** Like setExpandGrid, for the timeline (isFull) or agenda layout. */
    fun setTimelineLayout(isFull: Boolean) {
        change { copy(viewSettings = (viewSettings ?: ViewSettingsState(true, isFull)).copy(timelineLayout = isFull)) }
    }

    /** Hides the given nighttime row for this date only; dismissing again changes nothing. */
    fun dismissNighttime(date: LocalDate, nighttime: UiNighttime) {
        change {
            when (nighttime) {
                UiNighttime.Morning -> copy(morningNighttimeDismissed = morningNighttimeDismissed + date)
                UiNighttime.Evening -> copy(eveningNighttimeDismissed = eveningNighttimeDismissed + date)
            }
        }
    }

    /** Shows every dismissed nighttime row again. */
    fun resetNighttime() {
        change { copy(morningNighttimeDismissed = emptySet(), eveningNighttimeDismissed = emptySet()) }
    }

    // Every change starts from the current value and publishes a new idle state.
    private inline fun change(crossinline transform: CalendarViewsState.() -> CalendarViewsState) {
        state.update { status ->
            val current = (status as? SyncIdleStatus<CalendarViewsState>)?.value ?: CalendarViewsState()
            SyncIdleStatus(current.transform())
        }
    }
}
