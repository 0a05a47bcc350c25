/*
 * Lets a collector of SyncIdleStatus-wrapped countdown lists receive plain lists by wrapping each
 * one before passing it on.
 */
package com.evberio.heycalendar.feature.widgets.countdowns.data

import app.calendar.event.Countdown
import sync.SyncIdleStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each emitted list of countdowns in a [SyncIdleStatus].
 */
class CountdownListCollector(
    private val upstream: FlowCollector<SyncIdleStatus<List<Countdown>>>
) : FlowCollector<List<Countdown>> {
    /**
     * Suspends until the upstream collector handles the wrapped list.
     */
    override suspend fun emit(items: List<Countdown>) =
        upstream.emit(
            SyncIdleStatus(items)
        )
}
