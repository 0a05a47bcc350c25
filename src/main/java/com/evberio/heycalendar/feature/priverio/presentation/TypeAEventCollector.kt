/*
 * Adapts a status stream into a settings stream: successful statuses pass their data, cast to
 * ViewSettingsState, to the wrapped collector, and other statuses are dropped.
 */
package com.evberio.heycalendar.feature.priverio.presentation

import kotlinx.coroutines.flow.FlowCollector
import sync.SyncStatus as Resource
import sync.SyncIdleStatus as Success
import priverio.ui.ViewSettingsState

class TypeAEventCollector(private val downstream: FlowCollector<ViewSettingsState>) :
    FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Success<*> -> (value.data as ViewSettingsState?)?.let {
                downstream.emit(it)
            }
            else -> Unit
        }
    }
}
