/*
 * Starts a time track, then syncs the current identity once that call returns.
 */
package com.evberio.heycalendar.feature.timetracking.presentation

internal suspend fun TimeTrackControlViewModel.startTimeTrackAction() {
    controlRepository.startTimeTrack()
    syncManager.syncCurrentIdentity()
}
