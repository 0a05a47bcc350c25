/*
 * Forwards only SyncState values to the wrapped collector and drops every other value, null
 * included.
 */
package com.evberio.heycalendar.feature.widgets.countdowns.presentation

import kotlinx.coroutines.flow.FlowCollector
import sync.SyncIdleStatus as SyncState

class CountdownItemCollector(
  private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {

  public override suspend fun emit(value: Any?) {
    when (value) {
      is SyncState<*> -> {
        collector.emit(value)
      }
    }
  }
}
