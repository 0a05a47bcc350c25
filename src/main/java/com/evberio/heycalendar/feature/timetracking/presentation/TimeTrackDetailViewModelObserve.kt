package com.evberio.heycalendar.feature.timetracking.presentation

import app.calendar.event.CompletedTimeTrack
import app.calendar.event.OngoingTimeTrack
import app.calendar.event.StoppedTimeTrack
import app.calendar.event.TimeTrack
import app.timetrack.state.UiTimeTrackDetail
import app.timetrack.state.TimeTrackDetailState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import model.LabeledOption
import sync.SyncIdleStatus
import text.rep.LiteralTextRep

/**
 * Updates begin only once both flows have emitted, so no state is set until the categories have
 * loaded.
 */
internal suspend fun TimeTrackDetailViewModel.observeTimeTrackDetail() {
    // The selected track (null while none is shown) beside the running one.
    val selectedFlow = timeTracks.observe().map { it.first }
    // Only loaded results carry the category list; other states are skipped.
    @Suppress("UNCHECKED_CAST")
    val allActivitiesFlow = timeTrackEditor.currentMapper()
        .mapNotNull { (it as? SyncIdleStatus<*>)?.payload as List<String>? }
    selectedFlow
        .combine(allActivitiesFlow) { timeTrack, activities -> timeTrack to activities }
        .collectLatest { (timeTrack, activities) ->
            updateState { loadedState(timeTrack, activities) }
        }
}

/**
 * The sheet's state for [timeTrack] (none hides the sheet) with the [categories] used before as the
 * category choices.
 */
internal fun TimeTrackDetailState.loadedState(timeTrack: TimeTrack?, categories: List<String>) =
    copy(
        loading = false,
        error = null,
        timeTrack = timeTrack?.let {
            when (it) {
                is CompletedTimeTrack ->
                    UiTimeTrackDetail(it.id, it.startsAt, it.endsAt, LiteralTextRep(it.category), it.notes?.let(::LiteralTextRep))
                is StoppedTimeTrack -> UiTimeTrackDetail(it.id, it.startsAt, it.endsAt, null, null)
                // A running track has no end yet: it is shown ending at its start.
                is OngoingTimeTrack -> UiTimeTrackDetail(it.id, it.startsAt, it.startsAt, null, null)
                else -> null
            }
        },
        categories = categories.map(::LabeledOption),
    )
