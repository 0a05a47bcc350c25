package com.evberio.heycalendar.feature.timetracking.presentation

import com.evberio.heycalendar.library.sync.syncCurrentIdentity

internal suspend fun TimeTrackControlViewModel.startTimeTrackAction() {
    repository.startTimeTrack()
    // Runs only after startTimeTrack returns; if starting throws, no sync happens.
    syncManager.syncCurrentIdentity()
}
