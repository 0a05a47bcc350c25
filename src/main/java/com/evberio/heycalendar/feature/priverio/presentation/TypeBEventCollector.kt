/*
 * Adapts a status stream into a timeline stream: successful statuses pass their data, cast to
 * TimelineData, to the wrapped collector, and other statuses are ignored.
 */
package com.evberio.heycalendar.feature.priverio.presentation

import kotlinx.coroutines.flow.FlowCollector
import sync.SyncStatus as Resource
import sync.SyncIdleStatus as Success
import viewstate.TimelineData

class TypeBEventCollector(
    private val downstream: FlowCollector<TimelineData>
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Success<*> ->
                (value.data as TimelineData?)?.let {
                    downstream.emit(it)
                }
            else -> Unit
        }
    }
}
