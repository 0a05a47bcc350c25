/*
 * Publishes one event's details as sync statuses: load runs the id through emitEventDetails on
 * Dispatchers.Default, drops consecutive duplicates and emits each result to updates as
 * SyncIdleStatus, or a SyncFailedStatus once the upstream throws.
 */
package com.evberio.heycalendar.feature.eventdetail.data

import kotlinx.coroutines.flow.flowOf
import com.evberio.heycalendar.library.models.models.EventId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import sync.SyncFailedStatus
import sync.SyncIdleStatus
import sync.SyncStatus
import app.calendar.event.ConferenceEvent

class EventDetailRepository(private val localSource: EventDetailModel) {

    /**
     * replay = 1 lets a subscriber that arrives after load has emitted still receive the latest
     * status.
     */
    val updates: MutableSharedFlow<SyncStatus<ConferenceEvent?>> = MutableSharedFlow(replay = 1)

    /**
     * Suspends until the upstream completes or fails; catch sees only upstream errors, not ones
     * thrown by the final emit into updates.
     */
    suspend fun load(id: EventId?): Unit = flowOf(id)
        .transformLatest { emitEventDetails(it, localSource) }
        .distinctUntilChanged()
        // Subscribe on background thread
        .flowOn(Dispatchers.Default)
        .catch { exception -> updates.emit(SyncFailedStatus(exception)) }
        .collectLatest { updates.emit(SyncIdleStatus(it)) }
}
