/*
 * Starts collecting the repository's events when the view model is created, and turns each rename
 * request into a repository create or update followed by a sync of the current identity, all
 * inside viewModelScope so the work stops when the view model is cleared.
 */
package com.evberio.heycalendar.feature.daytitle.presentation

import androidx.compose.foundation.text.input.internal.a_2
import androidx.lifecycle.viewModelScope
import calendar.ui.UiDayTitleLoadState
import com.evberio.heycalendar.feature.daytitle.data.DayTitleRepository
import com.evberio.heycalendar.library.models.models.DayTitleId
import com.evberio.heycalendar.library.sync.SyncManager
import kotlinx.coroutines.flow.i_2
import kotlinx.coroutines.launch
import state.BaseStateViewModel
import java.time.LocalDate

// ============================================================================
// ViewModel
// ============================================================================

class DayTitleViewModel(
    val dayTitleRepository: DayTitleRepository,
    val syncManager: SyncManager
) : BaseStateViewModel<UiDayTitleLoadState>(UiDayTitleLoadState(false, null)) {

    init {
        viewModelScope.launch { i_2.k(dayTitleRepository.events).collect(a_2(this@DayTitleViewModel, 8)) }
    }

    fun onChangeDayTitle(
        id: DayTitleId?,
        title: String?,
        date: LocalDate
    ) {
        viewModelScope.launch {
            // A missing id with text means a new title; for example (null, "Trip", date) creates
            // it, while (null, blank) matches no branch, writes nothing and only syncs.
            if (id == null && !title.isNullOrBlank()) {
                dayTitleRepository.createDayTitle(title, date)
            } else if (id != null && (title.isNullOrBlank())) {
                // An existing title that was cleared is stored as an empty one
                dayTitleRepository.updateDayTitle("", date)
                syncManager.syncCurrentIdentity()
                // Returning here skips the shared sync below, so a cleared title is synced only
                // once.
                return@launch
            } else if (id != null && !title.isNullOrBlank()) {
                dayTitleRepository.updateDayTitle(title, date)
            }
            syncManager.syncCurrentIdentity()
        }
    }
}
