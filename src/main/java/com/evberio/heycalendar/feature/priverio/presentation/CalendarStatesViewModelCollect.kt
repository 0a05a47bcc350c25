/*
 * Merges eight view model state flows into one, passes their latest values to a helper and emits
 * its result only while the first value's weeks list is non-empty. Each emitted value replaces the
 * view model state through updateState, and collectLatest cancels an unfinished update when a
 * newer value arrives.
 */
package com.evberio.heycalendar.feature.priverio.presentation

import account.AccountState
import calendar.ui.UiDayTitleLoadState
import app.ui.habit.UiHabitLoadState
import app.identity2.UiUserAvatarState
import kotlinx.coroutines.flow.i_2 as FlowKt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combineTransform
import app.timetrack.state.UiTimeTrackControlLoadState as TimeTrackControlLoadState
import app.todo.edit.UiTodosState
import priverio.ui.UiPriveRioState as PriveRioState
import priverio.ui.UiSyncState as SyncState

internal suspend fun CalendarStatesViewModel.collectStates() {
    // Order matters: combineTransform hands values back by index, and each cast below relies on
    // its position, so reordering breaks them at runtime.
    val flows = arrayOf(
        calendarState,
        syncState,
        eventState,
        timeState,
        settingsState,
        filterState,
        accountState,
        themeState
    )
    // combineTransform waits until every flow has emitted once, then reruns whenever any of them
    // emits again.
    FlowKt.k(
        combineTransform(*flows) { array ->
            val priveRioState = array[0] as PriveRioState
            androidx.work.impl.b_2.e(
                priveRioState,
                array[1] as UiDayTitleLoadState,
                array[2] as UiHabitLoadState,
                array[3] as UiTodosState,
                array[4] as SyncState,
                array[5] as UiUserAvatarState,
                array[6] as AccountState,
                array[7] as TimeTrackControlLoadState
            ).let {
                // Emit only once the calendar has weeks to show
                if (priveRioState.weeks.isNotEmpty()) {
                    emit(it)
                }
            }
        }
    ).collectLatest { uiState ->
        updateState { uiState }
    }
}
