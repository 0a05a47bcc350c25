/*
 * Lets a collector of time-track details collect stored time tracks by converting each value
 * before passing it on.
 */
package com.evberio.heycalendar.feature.timetracking.data

import com.evberio.heycalendar.library.database.entity.DbTimeTrack
import kotlinx.coroutines.flow.FlowCollector
import app.calendar.event.TimeTrack as TimeTrackDetail

// Maps each stored time track to its detail; null stays null.
internal class OngoingTimeTrackDetailCollector2(
  private val delegate: FlowCollector<TimeTrackDetail?>,
  private val holder: TimeTrackDatabaseHolder,
) : FlowCollector<DbTimeTrack?> {
  /**
   * The zone id is read again on every emission, so a zone change takes effect from the next
   * value.
   */
  override suspend fun emit(value: DbTimeTrack?) = delegate.emit(
    value?.let { it.toTimeTrack(holder.dateTimeProvider.zoneId()) }
  )
}
