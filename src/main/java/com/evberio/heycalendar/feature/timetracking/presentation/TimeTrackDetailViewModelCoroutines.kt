package com.evberio.heycalendar.feature.timetracking.presentation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The suspend blocks TimeTrackDetailViewModel (Java) launches in its view model scope, under the
 * names the compiler gave them.
 */

/** Started with the view model: follows the selected track and the categories into the state. */
class `TimeTrackDetailViewModel$1`(
    private val viewModel: TimeTrackDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeTimeTrackDetail()
}

/** Hiding the sheet: no track is selected any more. */
class `TimeTrackDetailViewModel$onHideTimeTrackDetail$1`(
    private val viewModel: TimeTrackDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshTimeTrackDetail()
}

/** Hiding the sheet of track [id]: a stopped track that was not saved runs on again. */
class `TimeTrackDetailViewModel$onHideTimeTrackDetail$2`(
    private val viewModel: TimeTrackDetailViewModel,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteTimeTrackDetail(id)
}

/** Showing the sheet of track [id]. */
class `TimeTrackDetailViewModel$onShowTimeTrackDetail$1`(
    private val viewModel: TimeTrackDetailViewModel,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadTimeTrackDetail(id)
}
