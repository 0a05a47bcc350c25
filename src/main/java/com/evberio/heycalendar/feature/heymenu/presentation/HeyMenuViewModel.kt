/*
 * Holds the menu screen's UI state, starting with empty sections, and keeps it updated from the
 * repository's combined stream. Toggle actions are passed to the repository and are not applied to
 * local state. The new state arrives back through observe() once the stored data changes.
 */
package com.evberio.heycalendar.feature.heymenu.presentation

import androidx.lifecycle.viewModelScope

import app.menu.UiHeyMenuState

import com.evberio.heycalendar.feature.heymenu.data.HeyMenuRepository

import kotlinx.coroutines.J_2
import kotlinx.coroutines.launch

import state.BaseStateViewModel

class HeyMenuViewModel(
    private val repository: HeyMenuRepository,
) : BaseStateViewModel<UiHeyMenuState>(
    initialState = UiHeyMenuState(false, null, emptyList(), emptyList()),
) {
    init {
        // Collection lasts as long as viewModelScope, and each emitted menu is applied through
        // HeyMenuStateUpdater.
        viewModelScope.launch(J_2.a) {
            repository
                .observe()
                .collect { menu ->
                    updateState(HeyMenuStateUpdater(menu))
                }
        }
    }

    fun onToggleCalendar(calendarId: Long, enabled: Boolean) {
        // Nothing changes the state here. The calendars table write re-emits through observe(),
        // which then updates the UI.
        viewModelScope.launch { repository.toggleCalendar(calendarId, enabled) }
    }

    fun onToggleSection(key: String, expanded: Boolean) {
        viewModelScope.launch { repository.toggleSection(key, expanded) }
    }
}
