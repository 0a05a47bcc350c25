/*
 * Adapter collector that wraps each incoming merged calendar in a new SyncIdleStatus and forwards
 * it, suspending until downstream has handled it.
 */
package com.evberio.heycalendar.feature.widgets.agenda.data

import app.calendar.event.MergedCalendar
import kotlinx.coroutines.flow.FlowCollector
import sync.SyncIdleStatus

/** Just maps [MergedCalendar] to [SyncIdleStatus]. */
internal class EventMappingCollector(
    val downstream: FlowCollector<SyncIdleStatus<MergedCalendar>>
) : FlowCollector<MergedCalendar> {

    override suspend fun emit(value: MergedCalendar) {
        val result = SyncIdleStatus(value)
        downstream.emit(result)
    }
}
