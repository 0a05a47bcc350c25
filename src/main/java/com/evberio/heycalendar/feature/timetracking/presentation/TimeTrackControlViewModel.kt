package com.evberio.heycalendar.feature.timetracking.presentation

import androidx.lifecycle.viewModelScope
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackControlRepository
import com.evberio.heycalendar.library.sync.SyncManager
import app.calendar.event.CompletedTimeTrack
import kotlinx.coroutines.launch
import state.BaseStateViewModel
import app.timetrack.state.TimeTrackControlLoadState

/**
 * Each action clears the error, shows loading, changes the repository, queues a sync, then clears
 * loading.
 */
class TimeTrackControlViewModel(
    private val controlRepository: TimeTrackControlRepository,
    private val syncManager: SyncManager,
) : BaseStateViewModel<TimeTrackControlLoadState>(
    initialState = TimeTrackControlLoadState(loading = false, error = null),
) {
    /**
     * Refreshes once per view model instance; the job is cancelled when viewModelScope ends.
     */
    init {
        viewModelScope.launch {
            controlRepository.refreshTimeTracks()
        }
    }

    fun onStartTimeTrack() {
        viewModelScope.launch {
            updateState { copy(loading = true, error = null) }
            controlRepository.startTimeTrack()
            // Queued only after startTimeTrack returns, so the local write comes before the sync
            // request.
            syncManager.enqueueSyncNow()
            // Reached only if both calls above return normally.
            updateState { copy(loading = false) }
        }
    }

    fun onStopTimeTrack() {
        viewModelScope.launch {
            updateState { copy(loading = true, error = null) }
            controlRepository.stopTimeTrack()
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
