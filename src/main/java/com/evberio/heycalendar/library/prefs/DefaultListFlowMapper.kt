package com.evberio.heycalendar.library.prefs

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultListFlowMapper(
    val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    /**
     * Downstream never receives an empty list. A value that is not a List throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        val list = value as List<*>

        // Non-empty list passes through unchanged
        if (list.isNotEmpty()) {
            upstream.emit(list)
            return
        }

        // Empty list, push default list
        upstream.emit(listOf(1))
    }
}
