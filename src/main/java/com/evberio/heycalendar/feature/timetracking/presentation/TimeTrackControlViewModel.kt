/*
 * Drives the start, stop, save and delete controls for time tracking. Each handler launches a
 * coroutine in viewModelScope that marks the state as loading and clears any earlier error. It
 * then awaits the matching repository call, asks the sync manager for an immediate sync, and
 * finally clears loading. The state starts out not loading and with no error, and the repository
 * status is collected from construction onward.
 */
package com.evberio.heycalendar.feature.timetracking.presentation

import androidx.lifecycle.viewModelScope
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackControlRepository
import com.evberio.heycalendar.library.sync.SyncManager
import app.calendar.event.CompletedTimeTrack
import kotlinx.coroutines.launch
import state.BaseStateViewModel
import app.timetrack.state.UiTimeTrackControlLoadState as TimeTrackControlLoadState

class TimeTrackControlViewModel(
    internal val controlRepository: TimeTrackControlRepository,
    internal val syncManager: SyncManager,
) : BaseStateViewModel<TimeTrackControlLoadState>(
    initialState = TimeTrackControlLoadState(loading = false, error = null),
) {
    /**
     * Follows the repository's status once per view model instance; the job is cancelled when
     * viewModelScope ends.
     */
    init {
        viewModelScope.launch {
            collectTimeTrackState()
        }
    }

    fun onStartTimeTrack() {
        viewModelScope.launch {
            updateState { copy(loading = true, error = null) }
            // The sync is requested only after this call returns, so it comes after the start has
            // been recorded.
            controlRepository.startTimeTrack()
            syncManager.enqueueSyncNow()
            // Loading is cleared only once both calls have returned, so the control stays busy
            // through the sync request.
            updateState { copy(loading = false) }
        }
    }

    fun onStopTimeTrack() {
        viewModelScope.launch {
            updateState { copy(loading = true, error = null) }
            controlRepository.stopOngoingTimeTrack()
            syncManager.enqueueSyncNow()
            updateState { copy(loading = false) }
        }
    }

    fun onSaveTimeTrack(timeTrack: CompletedTimeTrack) {
        viewModelScope.launch {
            updateState { copy(loading = true, error = null) }
            controlRepository.saveTimeTrack(timeTrack)
            syncManager.enqueueSyncNow()
            updateState { copy(loading = false) }
        }
    }

    fun onDeleteTimeTrack(timeTrackId: Long) {
        viewModelScope.launch {
            updateState { copy(loading = true, error = null) }
            controlRepository.deleteTimeTrack(timeTrackId)
            syncManager.enqueueSyncNow()
            updateState { copy(loading = false) }
        }
    }
}
