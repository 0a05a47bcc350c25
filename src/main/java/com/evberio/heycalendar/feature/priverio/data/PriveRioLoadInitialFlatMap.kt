package com.evberio.heycalendar.feature.priverio.data

import app.calendar.event.MergedCalendar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Forwards the merged calendar flow for the latest load request to the collector
public suspend fun PriveRioDataRepository.loadInitialNormalNoSearch(
  collector: FlowCollector<MergedCalendar>,
  request: PriveRioRange
): Unit =
    collector.emitAll(mergedCalendarRepository.observeCalendarData(request.startDate, request.startOfCurrentWeek, request.weeksToLoad));
