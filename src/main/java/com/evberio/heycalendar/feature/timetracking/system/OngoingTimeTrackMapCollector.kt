/*
 * Casts every incoming value to SyncIdleStatus and forwards its data, so a value of any other
 * type, or null, makes the cast throw.
 */
package com.evberio.heycalendar.feature.timetracking.system

import kotlinx.coroutines.flow.FlowCollector
import sync.SyncIdleStatus as SyncIdle

internal class OngoingTimeTrackMapCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val idle = value as SyncIdle<*>
    upstream.emit(idle.data)
  }
}
