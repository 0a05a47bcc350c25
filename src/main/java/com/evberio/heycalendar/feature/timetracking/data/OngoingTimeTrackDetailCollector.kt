package com.evberio.heycalendar.feature.timetracking.data

import app.calendar.event.OngoingTimeTrack
import kotlinx.coroutines.flow.FlowCollector
import sync.SyncIdleStatus

// Reports the running time track (null while none runs) as loaded.
internal class OngoingTimeTrackDetailCollector(
  private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) = delegate.emit(SyncIdleStatus(value as OngoingTimeTrack?))
}
