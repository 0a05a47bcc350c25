/*
 * Requests a time-track refresh with null in place of any id.
 */
package com.evberio.heycalendar.feature.timetracking.presentation

internal suspend fun TimeTrackDetailViewModel.refreshTimeTrackDetail() {
    timeTracks.emitRefresh(null)
}
