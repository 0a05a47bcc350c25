/*
 * Adapts a collector of time-track details to accept stored time tracks, converting each value
 * before forwarding it.
 */
package com.evberio.heycalendar.feature.timetracking.data

import com.evberio.heycalendar.library.database.entity.DbTimeTrack
import kotlinx.coroutines.flow.FlowCollector
import app.calendar.event.TimeTrack as TimeTrackDetail

// Maps each stored time track to its detail; null stays null.
internal class StoppedTimeTrackDetailCollector(
  private val delegate: FlowCollector<TimeTrackDetail?>,
  private val holder: TimeTrackDatabaseHolder,
) : FlowCollector<DbTimeTrack?> {
  /**
   * The zone id comes from the holder at each emission, so a later zone change applies to later
   * values.
   */
  override suspend fun emit(value: DbTimeTrack?) = delegate.emit(
    value?.let { it.toTimeTrack(holder.dateTimeProvider.zoneId()) }
  )
}
