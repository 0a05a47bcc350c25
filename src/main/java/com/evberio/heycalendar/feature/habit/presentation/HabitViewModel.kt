/*
 * Turns the habit repository's status events into a loading and error screen state, and passes
 * habit toggles from the UI on to the repository. Event collection starts in init on
 * Dispatchers.Default and lasts as long as viewModelScope, and each status replaces the whole
 * state rather than editing it. Toggles take a separate path, each in its own coroutine, and never
 * touch the state directly.
 */
package com.evberio.heycalendar.feature.habit.presentation

import androidx.lifecycle.viewModelScope
import com.evberio.heycalendar.feature.habit.data.HabitRepository
import com.evberio.heycalendar.library.models.models.HabitId
import com.evberio.heycalendar.library.sync.SyncManager
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import state.BaseStateViewModel
import app.ui.habit.UiHabitLoadState
import sync.SyncFailure
import sync.SyncIdleStatus
import sync.SyncRunningStatus

internal class HabitViewModel(
    private val repository: HabitRepository,
    internal val syncManager: SyncManager
) : BaseStateViewModel<UiHabitLoadState>(initialState = UiHabitLoadState(false, null)) {

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // distinctUntilChanged drops a status equal to the one before it, so a repeated idle
            // status causes one state update and one sync, not two.
            repository.events.distinctUntilChanged().collect {
                // Running shows loading; a done toggle clears it and syncs; a failure shows its
                // error.
                when (it) {
                    is SyncIdleStatus<*> -> {
                        updateState { UiHabitLoadState(false, null) }
                        syncManager.syncCurrentIdentity()
                    }
                    is SyncRunningStatus -> updateState { UiHabitLoadState(true, null) }
                    is SyncFailure -> updateState { UiHabitLoadState(false, it.mapFailure()) }
                }
            }
        }
    }

    fun onToggleHabit(habitId: HabitId, date: LocalDate, completed: Boolean) {
        viewModelScope.launch {
            if (completed) {
                repository.completeHabit(habitId, date)
            } else {
                repository.uncompleteHabit(habitId, date)
            }
        }
    }
}
