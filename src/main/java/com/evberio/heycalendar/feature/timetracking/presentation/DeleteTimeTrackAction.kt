/*
 * Deletes a time track by handing the control repository the id's unwrapped value.
 */
package com.evberio.heycalendar.feature.timetracking.presentation

import com.evberio.heycalendar.library.models.models.TimeTrackId

internal suspend fun TimeTrackControlViewModel.deleteTimeTrackAction(timeTrackId: TimeTrackId) {
    controlRepository.deleteTimeTrack(timeTrackId.value)
}
