/*
 * Wraps each received ViewSettingsState in a SyncIdleStatus and forwards it upstream, adapting a
 * plain settings flow to a status-typed collector.
 */
package com.evberio.heycalendar.feature.priverio.data

import kotlinx.coroutines.flow.FlowCollector
import sync.SyncIdleStatus
import priverio.ui.ViewSettingsState
import sync.SyncStatus

class SettingsMappingCollector(private val upstream: FlowCollector<SyncStatus<ViewSettingsState>>) : FlowCollector<ViewSettingsState> {
    override suspend fun emit(value: ViewSettingsState) {
        val mapped = SyncIdleStatus(value)
        upstream.emit(mapped)
    }
}
