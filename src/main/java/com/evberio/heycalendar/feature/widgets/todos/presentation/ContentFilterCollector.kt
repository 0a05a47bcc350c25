/*
 * Forwards only SyncIdleStatus values from an untyped flow to the downstream collector and drops
 * every other value, including null.
 */
package com.evberio.heycalendar.feature.widgets.todos.presentation

import sync.SyncIdleStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ContentFilterCollector(
    private val downstream: FlowCollector<SyncIdleStatus<*>>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is SyncIdleStatus<*>) {
            downstream.emit(value)
        }
    }
}
