package com.evberio.heycalendar.feature.timetracking.presentation

import com.evberio.heycalendar.feature.timetracking.data.TimeTrackCategoriesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import sync.SyncIdleStatus

/** Hands each loaded value (the time track categories) on as a done [SyncIdleStatus]. */
class TimeTrackStateCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(SyncIdleStatus(value))
}

/** The categories used before, each list as a done status. */
internal fun TimeTrackCategoriesRepository.currentMapper(): Flow<Any?> =
    flow { observe().collect(TimeTrackStateCollector(this)) }
