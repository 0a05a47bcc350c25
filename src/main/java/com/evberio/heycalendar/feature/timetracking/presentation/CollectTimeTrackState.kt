/*
 * Passes each changed, non-null control status to the view model's onEvent, skipping repeats and
 * nulls.
 */
package com.evberio.heycalendar.feature.timetracking.presentation

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun TimeTrackControlViewModel.collectTimeTrackState() {
    controlRepository.statusFlow.distinctUntilChanged().collect {
        it?.let(::onEvent)
    }
}
