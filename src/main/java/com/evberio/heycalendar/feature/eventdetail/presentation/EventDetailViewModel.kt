/*
 * Keeps the event detail screen state in step with the repository. Init merges repository updates,
 * the time zone and a daily tick into one stream, and maps each sync status to a full, loading or
 * empty state. onShowEventDetail and onHideEventDetail only call repository.load, and their effect
 * reaches the state through that stream.
 */
package com.evberio.heycalendar.feature.eventdetail.presentation

import androidx.lifecycle.viewModelScope
import com.evberio.heycalendar.feature.eventdetail.data.EventDetailRepository
import com.evberio.heycalendar.library.models.models.EventId
import com.evberio.heyshared.library.datetime.DateTimeProvider
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import state.BaseStateViewModel
import sync.SyncIdleStatus
import sync.SyncRunningStatus
import sync.SyncFailure as SyncStoppedStatus
import app.ui.events.UiEventDetailState

class EventDetailViewModel(
    private val repository: EventDetailRepository,
    private val dateTimeProvider: DateTimeProvider
): BaseStateViewModel<UiEventDetailState>(UiEventDetailState()) {
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // combine waits until all three flows have emitted, then re-emits on any change, so
            // the date is recomputed at the start of each day. collectLatest drops an unfinished
            // update when a newer value arrives.
            combine(
                repository.updates,
                dateTimeProvider.observeTimeZone(),
                dateTimeProvider.nowOnStartOfEvery(ChronoUnit.DAYS)
            ) { repositoryState, timeFormat, today ->
                Triple(repositoryState, timeFormat, today)}
                .collectLatest { (repositoryState, timeFormat, today) ->
                    when (repositoryState) {
                        is SyncIdleStatus -> updateState {
                            // The second combined value, which comes from observeTimeZone, is
                            // passed here as the third argument.
                            toUiEventDetailState(
                                repositoryState.data,
                                today,
                                timeFormat,
                            )
                        }
                        is SyncRunningStatus -> updateState { loadingState() }
                        is SyncStoppedStatus -> updateState { emptyState() }
                    }
                }
        }
    }

    fun onShowEventDetail(eventId: EventId) {
        viewModelScope.launch {
            repository.load(eventId)
        }
    }

    fun onHideEventDetail() {
        viewModelScope.launch {
            repository.load(null)
        }
    }
}
