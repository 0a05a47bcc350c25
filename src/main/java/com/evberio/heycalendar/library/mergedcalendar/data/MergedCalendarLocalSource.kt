/*
 * Turns the enabled calendars and the database rows inside a span of weeks into reactive snapshots
 * and per-day view models. observeData watches the enabled calendars and, for each list, starts
 * ten row queries restricted to those calendar ids. It folds their latest results into a
 * CalendarData and restarts the queries when the list changes. observeCalendarData watches the
 * same list but hands it to observeDataFlatMap. The remaining helpers read a snapshot, filtering
 * timed events to a window and looking up calendar color and Maybe kind through calendarsMap.
 */
package com.evberio.heycalendar.library.mergedcalendar.data

import android.support.v4.media.session.toZonedDateTime
import app.calendar.event.Countdown
import app.calendar.event.MergedCalendar
import app.calendar.event.TimedEventOverview
import app.realized.RealizedItem
import app.database.dao.CalendarDaoImpl
import app.database.dao.CountdownDaoImpl
import app.database.dao.CountdownQueryDao
import app.database.dao.DayBackgroundDaoImpl
import app.database.dao.DayTitleDaoImpl
import app.database.dao.EventDaoImpl
import app.database.dao.HabitCompletionDaoImpl
import app.database.dao.HabitDaoImpl
import app.database.dao.TodoBulkDao
import app.database.dao.TodoDao
import app.database.dao.UnrealizedEventDaoImpl
import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.database.entity.DbCalendarKind
import com.evberio.heycalendar.library.database.entity.DbCountdown
import com.evberio.heycalendar.library.database.entity.DbDayBackground
import com.evberio.heycalendar.library.database.entity.DbDayTitle
import com.evberio.heycalendar.library.database.entity.DbEvent
import com.evberio.heycalendar.library.database.entity.DbHabit
import com.evberio.heycalendar.library.database.entity.DbHabitCompletion
import com.evberio.heycalendar.library.database.entity.DbRealizedCountdown
import com.evberio.heycalendar.library.database.entity.DbRealizedEvent
import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.bumptech.glide.toCalendarColor
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import range.InstantRange

/** Reads merged-calendar data from the local Room database. */
class MergedCalendarLocalSource(
    internal val eventDao: EventDaoImpl,
    internal val unrealizedEventDao: UnrealizedEventDaoImpl,
    private val calendarDao: CalendarDaoImpl,
    internal val habitDao: HabitDaoImpl,
    internal val habitCompletionDao: HabitCompletionDaoImpl,
    internal val dayTitleDao: DayTitleDaoImpl,
    internal val dayBackgroundDao: DayBackgroundDaoImpl,
    internal val todoDao: TodoDao,
    internal val countdownDao: CountdownDaoImpl,
    internal val countdownQueryDao: CountdownQueryDao,
    internal val todoBulkDao: TodoBulkDao,
    internal val dateTimeProvider: DateTimeProvider,
    private val helpers: MergedCalendarHelpers,
) {
    /**
     * The merged calendar of [weeks] weeks from [startDate], with [currentWeekStart] the first day
     * of this week, re-emitted whenever the enabled calendars or any of their rows change.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeCalendarData(startDate: LocalDate, currentWeekStart: LocalDate, weeks: Long): Flow<MergedCalendar> {
        // The zone is read once per call, so both windows stay fixed even when later calendar
        // lists arrive.
        val zoneId = DateTimeProvider.systemDefaultZone()
        // Half-open date span: with weeks = 2 from a Monday, it covers that Monday through the
        // Sunday 13 days later.
        val dayWindow = startDate..<startDate.plusWeeks(weeks)
        // Same span as instants, from local midnight of startDate up to, but not including, local
        // midnight after the last day.
        val timeWindow = startDate.atStartOfDay(zoneId).toInstant()..<startDate.plusWeeks(weeks).atStartOfDay(zoneId).toInstant()
        // flatMapLatest cancels the work for the previous calendar list whenever the enabled
        // calendars change, and flowOn moves everything upstream onto Dispatchers.Default.
        return calendarDao
            .observeEnabledCalendars()
            .flatMapLatest { calendars ->
                flow { observeDataFlatMap(calendars, this@MergedCalendarLocalSource, dayWindow, timeWindow, currentWeekStart, weeks) }
            }.flowOn(Dispatchers.Default)
    }

    /** The day's timed events within [window]: the single-day ones, or the others. */
    internal fun eventsForDay(data: CalendarData, window: OpenEndRange<Instant>, singleDay: Boolean): List<TimedEventOverview> =
        getEventsInWindow(data, InstantRange(window.start, window.endExclusive), singleDay)

    /**
     * Module-visible wrapper over the companion's visibility rule for events.
     */
    internal fun isVisible(event: DbEvent): Boolean = event.isRealizedEventVisible()

    /**
     * Unwraps the id and defers to the companion lookup, so an id missing from calendarsMap or a
     * calendar without a color yields Blue.
     */
    internal fun calendarColor(calendarId: CalendarId, calendarsMap: Map<CalendarId, DbCalendar>): CalendarColor =
        calendarColor(calendarId.value, calendarsMap)

    /**
     * True only when the calendar is found in calendarsMap and its kind is Maybe; an unknown id
     * gives false.
     */
    internal fun isCalendarReadOnly(calendarId: CalendarId, calendarsMap: Map<CalendarId, DbCalendar>): Boolean =
        isMaybeCalendar(calendarId.value, calendarsMap)

    /**
     * True when any completion has this habit's id and exactly this date; an empty list gives
     * false, and repeated completions change nothing.
     */
    internal fun isHabitCompleted(habit: DbHabit, day: LocalDate, completions: List<DbHabitCompletion>): Boolean =
        hasHabitCompletion(habit, day, completions)

    /** Like events, a recurring realized countdown is hidden and every other one shows. */
    internal fun isCountdownVisible(countdown: RealizedItem): Boolean =
        countdown.entity !is DbRealizedCountdown || !countdown.entity.recurring

    /** A countdown row as the days show it, in its calendar's color. */
    internal fun countdownOverview(countdown: RealizedItem, data: CalendarData): Countdown {
        val entity = countdown.entity
        // Both maybe and color come from calendarsMap, so a countdown whose calendar is absent
        // shows as not maybe and in Blue.
        return Countdown(
            id = entity.id,
            dates = countdown.period(),
            eventId = entity.eventId,
            maybe = isMaybeCalendar(entity.calendarId.value, data.calendarsMap),
            title = countdown.title,
            color = calendarColor(entity.calendarId.value, data.calendarsMap),
        )
    }

    /** Whether the event starts and ends on different local dates in [zoneId]. */
    internal fun spansMultipleDays(event: DbEvent, zoneId: ZoneId): Boolean =
        event.end.toZonedDateTime(zoneId).toLocalDate() != event.start.toZonedDateTime(zoneId).toLocalDate()

    /**
     * Returns the timed events that overlap window, limited to one kind: with singleDay true, only
     * non-recurring events starting and ending on the same local date; otherwise every other timed
     * event. Hidden recurring realized events are dropped either way, and results are ordered by
     * local start, then title.
     */
    fun getEventsInWindow(data: CalendarData, window: InstantRange<Instant>, singleDay: Boolean): List<TimedEventOverview> {
        // Looked up per call and used both for the single-day test and for the local date-times
        // shown.
        val zoneId = DateTimeProvider.systemDefaultZone()
        // Stored rows and generated occurrences are merged without removing duplicates between
        // them.
        val allTimedEvents = data.timedEvents + data.timedEventOccurrences
        // Together, the first two filters keep overlapping events: for a 09:00–10:00 window,
        // 08:30–09:15 passes because it ends after 09:00 and starts before it. 10:30–11:00 fails
        // the second filter. The third filter amounts to singleDay == isSingleDay.
        return allTimedEvents
            .filter { event ->
                event.end > window.start || event.start in window
            }.filter { event ->
                event.start in window || event.start < window.start
            }.filter { event ->
                val isSingleDay = event.isSingleDayTimedEvent(zoneId)
                (singleDay && isSingleDay || (!singleDay && !isSingleDay)) && event.isRealizedEventVisible()
            }.map { event ->
                TimedEventOverview(
                    id = event.id,
                    title = event.title,
                    color = calendarColor(event.calendarId.value, data.calendarsMap),
                    maybe = isMaybeCalendar(event.calendarId.value, data.calendarsMap),
                    highlighted = event.highlighted,
                    dateTimes = (event.start.toZonedDateTime(zoneId).toLocalDateTime()
                        .rangeTo(event.end.toZonedDateTime(zoneId).toLocalDateTime())),
                )
            }.sortedWith(compareBy({ it.dateTimes.start as LocalDateTime }, { it.title }))
    }

    /** Observes all calendar data (events, habits, countdowns, etc.) reactively from Room. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeData(startDate: LocalDate, endDate: LocalDate, weeks: Long): Flow<CalendarData> {
        val zoneId = DateTimeProvider.systemDefaultZone()
        val boundingStart = startDate.atStartOfDay(zoneId).toInstant()
        // With weeks = 1 from a Monday, this is local midnight of the following Monday, so the
        // window covers seven whole local days.
        val boundingEnd = startDate.plusWeeks(weeks).atStartOfDay(zoneId).toInstant()
        val boundingWindow = boundingStart.rangeUntil(boundingEnd)
        // Events and countdowns use this window's start and end, and the habit query gets only its
        // end. Day titles, backgrounds and habit completions end at endDate instead, so the two
        // ends can differ.
        val boundingDateWindow = startDate.rangeUntil(startDate.plusWeeks(weeks))

        // Each new list of enabled calendars cancels the previous combined query chain and starts
        // a new one with the new ids.
        return calendarDao
            .observeEnabledCalendars()
            .flatMapLatest { calendars ->
                // Every query reads the enabled calendars only.
                val calendarIds = calendars.map { it.id }
                // combine emits nothing until all ten queries below have emitted once. After that,
                // it re-emits with the latest values whenever any one of them emits. The pairs,
                // triples and batch classes only carry partial results between the two-input
                // combine steps.
                val days = boundingDateWindow.start
                dayTitleDao.observe(calendarIds, days, endDate)
                    .combine(dayBackgroundDao.observe(calendarIds, days, endDate)) { dayTitles, dayBackgrounds ->
                        dayTitles to dayBackgrounds
                    }.combine(eventDao.observeTimed(calendarIds, boundingWindow.start, boundingWindow.endExclusive)) { (dayTitles, dayBackgrounds), timedEvents ->
                        FirstBatch(calendars, dayTitles, dayBackgrounds, timedEvents)
                    }.combine(eventDao.observeAllDay(calendarIds, days, boundingDateWindow.endExclusive)) { fb, allDayEvents -> fb to allDayEvents }
                    .combine(unrealizedEventDao.observeTimed(calendarIds, boundingWindow.start, boundingWindow.endExclusive)) { (fb, allDayEvents), timedEventOccurrences ->
                        Triple(fb, allDayEvents, timedEventOccurrences)
                    }.combine(unrealizedEventDao.observeAllDay(calendarIds, days, boundingDateWindow.endExclusive)) { (fb, allDayEvents, timedEventOccurrences), allDayEventOccurrences ->
                        FourthBatch(fb, allDayEvents, timedEventOccurrences, allDayEventOccurrences)
                    }.combine(habitDao.observe(calendarIds, boundingDateWindow.endExclusive)) { fb, habits -> fb to habits }
                    .combine(habitCompletionDao.observe(calendarIds, days, endDate)) { (fb, habits), habitCompletions ->
                        Triple(fb, habits, habitCompletions)
                    }.combine(countdownDao.observeCountdowns(calendarIds, days, boundingDateWindow.endExclusive).map { rows -> rows.map { it.entity } }) { (fb, habits, habitCompletions), countdowns ->
                        FifthBatch(fb, habits, habitCompletions, countdowns)
                    }.combine(countdownQueryDao.observeCountdowns(calendarIds, days, boundingDateWindow.endExclusive).map { rows -> rows.map { it.entity } }) { fb, unrealizedCountdowns -> fb to unrealizedCountdowns }
                    .mapLatest { (fifthBatch, unrealizedCountdowns) ->
                        val fourthBatch = fifthBatch.calendarData
                        val firstBatch = fourthBatch.calendarData
                        CalendarData(
                            weeksBoundaries = helpers.weekBoundaries(
                                startDate = boundingDateWindow.start,
                                weeks = weeks,
                                dayBackgrounds = firstBatch.dayBackgrounds.associateTo(linkedMapOf()) { it.date to it },
                            ),
                            currentWeek = LocalDateOneWeekWindow(boundingDateWindow),
                            calendarsMap = linkedMapOf<CalendarId, DbCalendar>().apply {
                                // Keys follow the order of the enabled-calendars list; a repeated
                                // id keeps its first position but holds the later calendar.
                                firstBatch.calendars.forEach { put(it.id, it) }
                            },
                            dayTitlesMap = firstBatch.dayTitles.associateTo(linkedMapOf()) { it.date to it },
                            dayBackgroundsMap = firstBatch.dayBackgrounds.associateTo(linkedMapOf()) { it.date to it },
                            timedEvents = firstBatch.timedEvents,
                            allDayEvents = fourthBatch.allDayEvents,
                            timedEventOccurrences = fourthBatch.timedEventOccurrences,
                            allDayEventOccurrences = fourthBatch.allDayEventOccurrences,
                            todos = emptyList(),
                            habits = fifthBatch.habits,
                            habitCompletions = fifthBatch.habitCompletions,
                            countdowns = fifthBatch.countdowns,
                            unrealizedCountdowns = unrealizedCountdowns,
                            timeTracks = emptyList(),
                        )
                    }
            }.flowOn(Dispatchers.Default)
    }

    /**
     * Typed holders for partial combine results, so destructuring in the lambdas names each list.
     */
    private data class FirstBatch(val calendars: List<DbCalendar>, val dayTitles: List<DbDayTitle>, val dayBackgrounds: List<DbDayBackground>, val timedEvents: List<DbEvent>)
    private data class FourthBatch(val calendarData: FirstBatch, val allDayEvents: List<DbEvent>, val timedEventOccurrences: List<DbEvent>, val allDayEventOccurrences: List<DbEvent>)
    private data class FifthBatch(val calendarData: FourthBatch, val habits: List<DbHabit>, val habitCompletions: List<DbHabitCompletion>, val countdowns: List<DbCountdown>)

    companion object {
        /**
         * Only a realized event flagged recurring is hidden; ordinary events and non-recurring
         * realized ones stay visible.
         */
        private fun DbEvent.isRealizedEventVisible(): Boolean = this !is DbRealizedEvent || !this.recurring

        /**
         * Recurring events never count as single-day. A non-recurring 09:00–10:00 event qualifies,
         * while 22:00 to 02:00 the next day does not, since its start and end fall on different
         * local dates.
         */
        private fun DbEvent.isSingleDayTimedEvent(zoneId: ZoneId): Boolean = !this.isRecurring && (this.end.toZonedDateTime(zoneId).toLocalDate() == this.start.toZonedDateTime(zoneId).toLocalDate())

        /**
         * A missing calendar turns the lookup into null, which doesn't equal Maybe, so the result
         * is false.
         */
        internal fun isMaybeCalendar(calendarId: Long, calendarsMap: Map<CalendarId, DbCalendar>): Boolean = calendarsMap[CalendarId(calendarId)]?.kind == DbCalendarKind.Maybe

        /**
         * Blue is the fallback when the calendar is missing, its color is null, or the conversion
         * gives null.
         */
        private fun calendarColor(calendarId: Long, calendarsMap: Map<CalendarId, DbCalendar>): CalendarColor = calendarsMap[CalendarId(calendarId)]?.color?.toCalendarColor() ?: CalendarColor.Blue

        /**
         * Linear scan over all completions per call, so checking many habits and days costs habits
         * × days × completions comparisons.
         */
        private fun hasHabitCompletion(habit: DbHabit, day: LocalDate, completions: List<DbHabitCompletion>): Boolean = completions.any { it.completedAt == day && it.habitId == habit.id }
    }
}
