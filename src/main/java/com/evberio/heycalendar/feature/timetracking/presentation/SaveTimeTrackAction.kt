/*
 * Saves a completed time track by passing it straight to the control repository.
 */
package com.evberio.heycalendar.feature.timetracking.presentation

import app.calendar.event.CompletedTimeTrack

internal suspend fun TimeTrackControlViewModel.saveTimeTrackAction(timeTrack: CompletedTimeTrack) {
    controlRepository.saveTimeTrack(timeTrack)
}
