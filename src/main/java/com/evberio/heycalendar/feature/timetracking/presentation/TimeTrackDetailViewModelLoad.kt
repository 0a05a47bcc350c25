/*
 * Requests a refresh of the time track whose raw id is wrapped as TimeTrackId.
 */
package com.evberio.heycalendar.feature.timetracking.presentation

import com.evberio.heycalendar.library.models.models.TimeTrackId

internal suspend fun TimeTrackDetailViewModel.loadTimeTrackDetail(timeTrackId: Long) {
    timeTracks.emitRefresh(TimeTrackId(timeTrackId))
}
