/*
 * Wraps a collector so only SyncIdleStatus values pass through; every other value, including null,
 * is dropped without error.
 */
package com.evberio.heycalendar.feature.widgets.agenda.presentation

import kotlinx.coroutines.flow.FlowCollector
import sync.SyncIdleStatus

/** Forwards only [SyncIdleStatus] values to the downstream collector. */
internal class EventFilterCollector(
    val downstream: FlowCollector<SyncIdleStatus<*>>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is SyncIdleStatus<*> -> downstream.emit(value)
            else -> Unit
        }
    }
}
