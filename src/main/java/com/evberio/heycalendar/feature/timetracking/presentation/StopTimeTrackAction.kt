/*
 * Stops the ongoing time track by delegating to the control repository.
 */
package com.evberio.heycalendar.feature.timetracking.presentation

internal suspend fun TimeTrackControlViewModel.stopTimeTrackAction() {
    controlRepository.stopOngoingTimeTrack()
}
