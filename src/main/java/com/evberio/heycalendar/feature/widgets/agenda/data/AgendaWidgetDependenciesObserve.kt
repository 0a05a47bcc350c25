/*
 * Collects the repository's calendar stream, wraps each value in a sync status for downstream, and
 * suspends until that stream ends.
 */
package com.evberio.heycalendar.feature.widgets.agenda.data

import java.time.DayOfWeek
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.FlowCollector
import sync.SyncIdleStatus
import app.calendar.event.MergedCalendar

internal suspend fun AgendaWidgetDependencies.observeWeek(
    downstream: FlowCollector<SyncIdleStatus<MergedCalendar>>,
    weekStartDay: DayOfWeek
) {
    val startDate = dateTimeProvider.now().toLocalDate()
    // The latest weekStartDay on or before today: on a Thursday with a Monday start this is three
    // days earlier, and on a Monday it is today.
    val endDate = startDate.with(TemporalAdjusters.previousOrSame(weekStartDay))
    val duration = 2L
    val eventMappingDownstream = EventMappingCollector(downstream)
    calendarRepository.observeCalendarData(startDate, endDate, duration)
        .collect(eventMappingDownstream)
}
