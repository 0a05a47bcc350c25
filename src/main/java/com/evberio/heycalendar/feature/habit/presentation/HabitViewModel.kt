package com.evberio.heycalendar.feature.habit.presentation

import androidx.lifecycle.viewModelScope
import com.evberio.heycalendar.feature.habit.data.HabitRepository
import com.evberio.heycalendar.library.sync.SyncManager
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import state.BaseStateViewModel
import app.ui.habit.UiHabitLoadState

internal class HabitViewModel(
    private val repository: HabitRepository,
    private val syncManager: SyncManager
) : BaseStateViewModel<UiHabitLoadState>(initialState = UiHabitLoadState(false, null)) {

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // Consecutive equal emissions are dropped, so the state is not re-set with an
            // unchanged value.
            repository.events.distinctUntilChanged().collect {
                // Each emission sets the loading flag back to false.
                setState(UiHabitLoadState(false, it))
            }
        }
    }

    fun onToggleHabit(habitId: Long, date: LocalDate, completed: Boolean) {
        // Tied to viewModelScope, so an unfinished toggle is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            if (completed) {
                repository.completeHabit(habitId, date)
            } else {
                repository.uncompleteHabit(habitId, date)
            }
        }
    }
}
