/*
 * Passes on only values that are SyncIdleStatus instances to the wrapped collector and silently
 * drops every other value, including null.
 */
package com.evberio.heycalendar.feature.timetracking.system

import kotlinx.coroutines.flow.FlowCollector
import sync.SyncIdleStatus as SyncIdle

internal class OngoingTimeTrackFilterCollector(private val upstream: FlowCollector<SyncIdle<*>>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    (value as? SyncIdle<*>)?.let { upstream.emit(it) }
  }
}
