/*
 * Opens twelve database observations for the given calendars and merges them into a stream of
 * MergedCalendar values. combineTransform waits until every flow has emitted once. After that it
 * calls observeDataCombine with the latest value of each flow whenever any of them emits, and
 * emitAll forwards those results to this collector. The position of each flow in the argument list
 * is the index observeDataCombine reads it from, so the two must change together.
 */
package com.evberio.heycalendar.library.mergedcalendar.data

import app.calendar.event.MergedCalendar
import com.evberio.heycalendar.library.database.entity.DbCalendar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import java.time.Instant
import java.time.LocalDate

/**
 * Timed event queries take the instant timeWindow; the others take the date dayWindow. The habit
 * query gets only an upper bound. The call suspends for as long as the combined flow keeps
 * emitting.
 */
internal suspend fun FlowCollector<MergedCalendar>.observeDataFlatMap(
    calendars: List<DbCalendar>,
    source: MergedCalendarLocalSource,
    dayWindow: OpenEndRange<LocalDate>,
    timeWindow: OpenEndRange<Instant>,
    currentWeekStart: LocalDate,
    numOfWeeks: Long
) {
    // The id list is built once and shared by every query below.
    val calendarsIds = calendars.map { it.id }
    // The element type is Any? so that lists of different row types fit one values array, which
    // observeDataCombine casts back by position.
    emitAll(
        combineTransform<Any?, MergedCalendar>(
            source.dayTitleDao.observe(
                calendarIds = calendarsIds,
                from = dayWindow.start,
                toExclusive = dayWindow.endExclusive
            ),
            source.countdownDao.observeCountdowns(
                calendarIds = calendarsIds,
                from = dayWindow.start,
                toExclusive = dayWindow.endExclusive,
            ),
            source.countdownQueryDao.observeCountdowns(
                calendarIds = calendarsIds,
                from = dayWindow.start,
                toExclusive = dayWindow.endExclusive,
            ),
            source.dayBackgroundDao.observe(
                calendarIds = calendarsIds,
                from = dayWindow.start,
                toExclusive = dayWindow.endExclusive,
            ),
            source.eventDao.observeTimed(
                calendarIds = calendarsIds,
                from = timeWindow.start,
                toExclusive = timeWindow.endExclusive
            ),
            source.eventDao.observeAllDay(
                calendarIds = calendarsIds,
                from = dayWindow.start,
                toExclusive = dayWindow.endExclusive
            ),
            source.unrealizedEventDao.observeTimed(
                calendarIds = calendarsIds,
                from = timeWindow.start,
                toExclusive = timeWindow.endExclusive
            ),
            source.unrealizedEventDao.observeAllDay(
                calendarIds = calendarsIds,
                from = dayWindow.start,
                toExclusive = dayWindow.endExclusive
            ),
            source.todoDao
                .observe(
                    calendarIds = calendarsIds,
                    from = dayWindow.start,
                    toExclusive = dayWindow.endExclusive
                ),
            source.habitDao.observe(
                calendarIds = calendarsIds,
                toExclusive = dayWindow.endExclusive,
            ),
            source.habitCompletionDao.observe(
                calendarIds = calendarsIds,
                from = dayWindow.start,
                toExclusive = dayWindow.endExclusive,
            ),
            source.todoBulkDao.observe(
                calendarIds = calendarsIds,
                from = dayWindow.start,
                toExclusive = dayWindow.endExclusive
            )
        ) { values ->
            observeDataCombine(values, currentWeekStart, source, dayWindow, numOfWeeks, calendars)
        }
    )
}
