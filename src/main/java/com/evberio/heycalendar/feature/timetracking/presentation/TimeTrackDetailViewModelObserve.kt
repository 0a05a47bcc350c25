package com.evberio.heycalendar.feature.timetracking.presentation

import app.calendar.event.TimedItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import sync.SyncFailedStatus
import sync.SyncIdleStatus
import sync.SyncRunningStatus

/**
 * Updates begin only once both flows have emitted, so no state is set until an activity list has
 * loaded.
 */
internal suspend fun TimeTrackDetailViewModel.observeTimeTrackDetail() {
    val incompleteFlow = timeTracks.observeIncompleteTimeTrack()
    // Only loaded results carry the activity list; other states are skipped.
    val allActivitiesFlow = timeTrackEditor.currentMapper()
        .mapNotNull { (it as? SyncIdleStatus<*>)?.payload as List<String>? }
    incompleteFlow
        .combine(allActivitiesFlow) { status, activities -> status to activities }
        .collectLatest { (status, activities) ->
            when (status) {
                is SyncIdleStatus<*> -> {
                    // An idle payload that isn't a TimedItem throws here.
                    val timeTrack = status.payload as TimedItem
                    updateState { loadedState(timeTrack, activities) }
                }

                is SyncRunningStatus -> updateState { copy(loading = true, error = null) }
                is SyncFailedStatus -> updateState { copy(loading = false) }
            }
        }
}
