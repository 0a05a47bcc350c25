package com.evberio.heycalendar.library.mergedcalendar.data

import app.calendar.event.AllDayEventOverview
import app.calendar.event.Day
import app.calendar.event.DayTitle
import app.calendar.event.Habit
import app.calendar.event.MergedCalendar
import app.calendar.event.Month as MonthOverview
import app.calendar.event.MonthsOfYear
import app.calendar.event.TimedEventOverview
import app.calendar.event.Todo
import app.calendar.event.Week
import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.database.entity.DbCalendarIcon
import com.evberio.heycalendar.library.database.entity.DbDayBackground
import com.evberio.heycalendar.library.database.entity.DbDayTitle
import com.evberio.heycalendar.library.database.entity.DbEvent
import com.evberio.heycalendar.library.database.entity.DbHabit
import com.evberio.heycalendar.library.database.entity.DbHabitCompletion as HabitCompletion
import com.evberio.heycalendar.library.database.entity.DbTimeTrack
import com.evberio.heycalendar.library.database.entity.DbTodo
import com.evberio.heycalendar.library.models.models.CalendarIcon
import android.support.v4.media.session.toZonedDateTime
import com.bumptech.glide.toCalendarColor
import com.evberio.heycalendar.feature.timetracking.data.toTimeTrack as toOverview
import relations.CountdownWithTitle as RealizedCountdown
import relations.UnrealizedCountdownWithTitle as UnrealizedCountdown
import T6.d_2
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate
import java.time.Month
import java.time.Year
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/**
 * values must hold the twelve results in the order the flows are passed in observeDataFlatMap.
 * Generic casts are unchecked, so a reordering there does not fail at the cast here; it fails
 * later, when an element is read as the wrong type.
 */
internal suspend fun FlowCollector<MergedCalendar>.observeDataCombine(
    values: Array<Any?>,
    currentWeekStart: LocalDate,
    source: MergedCalendarLocalSource,
    dayWindow: OpenEndRange<LocalDate>,
    numOfWeeks: Long,
    calendars: List<DbCalendar>,
) {
    @Suppress("UNCHECKED_CAST")
    val dayTitles: List<DbDayTitle> = values[0] as List<DbDayTitle>
    val countdowns: List<RealizedCountdown> = values[1] as List<RealizedCountdown>
    val unrealizedCountdowns: List<UnrealizedCountdown> = values[2] as List<UnrealizedCountdown>

    @Suppress("UNCHECKED_CAST")
    val dayBackgrounds: List<DbDayBackground> = values[3] as List<DbDayBackground>
    val timedEvents: List<DbEvent> = values[4] as List<DbEvent>
    val allDayEvents: List<DbEvent> = values[5] as List<DbEvent>
    val timedEventOccurrences: List<DbEvent> = values[6] as List<DbEvent>
    val allDayEventOccurrences: List<DbEvent> = values[7] as List<DbEvent>
    val todos: List<DbTodo> = values[8] as List<DbTodo>
    val habits: List<DbHabit> = values[9] as List<DbHabit>
    val habitCompletions: List<HabitCompletion> = values[10] as List<HabitCompletion>
    val timeTracks: List<DbTimeTrack> = values[11] as List<DbTimeTrack>
    // Derive weeks and windows
    val allWeeksWindow = LocalDateOneWeekWindow(currentWeekStart..<currentWeekStart.plusWeeks(1))
    val zone: ZoneId = source.dateTimeProvider.systemDefaultZone()

    // Week k starts at dayWindow.start plus k weeks, not at currentWeekStart. With numOfWeeks 3
    // the weeks start at offsets 0, 7 and 14 days, and each keeps both a date range and an instant
    // range.
    val weeks: ArrayList<WeekBoundaries> = (0L until numOfWeeks).mapTo(ArrayList()) { weekIndex ->
        val weekRange =
            d_2(dayWindow.start.plusWeeks(weekIndex), dayWindow.start.plusWeeks(weekIndex).plusWeeks(1))
        // The instant bounds are local midnights in zone, so across a daylight-saving change a
        // week spans 167 or 169 hours rather than 168.
        val weekWindow =
            d_2(
                dayWindow.start.plusWeeks(weekIndex).atStartOfDay(zone).toInstant(),
                dayWindow.start.plusWeeks(weekIndex).plusWeeks(1).atStartOfDay(zone).toInstant(),
            )
        // Seven consecutive dates from the week's first day, each paired with its own
        // midnight-to-midnight interval from getDayInterval.
        val days: ArrayList<DayBoundaries> = (0L until 7).mapTo(ArrayList()) { dayIndex ->
            val date = weekRange.start.plusDays(dayIndex)
            val day = getDayInterval(date, zone)
            DayBoundaries(date, day)
        }
        WeekBoundaries(weekRange, weekWindow, days)
    }
    // associateByTo keeps the last row for any repeated id or date. The LinkedHashMap keeps query
    // order, which the month lists at the end follow.
    val calendarData = CalendarData(
        weeksBoundaries = weeks,
        currentWeek = allWeeksWindow,
        calendarsMap = calendars.associateByTo(LinkedHashMap()) { it.id },
        dayTitlesMap = dayTitles.associateByTo(LinkedHashMap()) { it.date },
        dayBackgroundsMap = dayBackgrounds.associateByTo(LinkedHashMap()) { it.date },
        timedEvents = timedEvents,
        allDayEvents = allDayEvents,
        timedEventOccurrences = timedEventOccurrences,
        allDayEventOccurrences = allDayEventOccurrences,
        todos = todos,
        habits = habits,
        habitCompletions = habitCompletions,
        countdowns = countdowns.map { it.entity },
        unrealizedCountdowns = unrealizedCountdowns.map { it.entity },
        timeTracks = timeTracks,
    )
    // today is taken from the provider's clock; its interval gives a running time track its end in
    // isWithin.
    val today = source.dateTimeProvider.now().toLocalDate()
    val todayWindow = getDayInterval(today, source.dateTimeProvider.systemDefaultZone())

    val weekList = calendarData.weeksBoundaries.map { weekItem ->
        val weekRange = weekItem.allDayWindow

        // Completed todos belong to the week they were completed in; open ones show
        // in the current week, or in a later week they start in.
        val weekTodos = calendarData.todos.filter { todo ->
            val completedAtDate = todo.completedAt?.toLocalDate(zone)?.let { completedDate ->
                if (completedDate >= todo.startsAt) completedDate else todo.startsAt
            }
            val completedInWeek = completedAtDate != null &&
                    completedAtDate < weekRange.endExclusive && completedAtDate >= weekRange.start
            val openInCurrentWeek = todo.completedAt == null &&
                    calendarData.currentWeek.window.start >= weekRange.start &&
                    calendarData.currentWeek.window.endExclusive <= weekRange.endExclusive &&
                    todo.startsAt < weekRange.endExclusive
            val openInLaterWeek = todo.completedAt == null &&
                    calendarData.currentWeek.window.endExclusive <= weekRange.start &&
                    todo.startsAt >= weekRange.start &&
                    todo.startsAt < weekRange.endExclusive
            completedInWeek || openInCurrentWeek || openInLaterWeek
        }.sortedBy { it.startsAt }
            .map { todo ->
                Todo(
                    id = todo.id,
                    dates = weekRange.start..weekRange.endExclusive.minusDays(1L),
                    title = todo.title,
                    completed = todo.completedAt != null,
                )
            }

        // Assembles one Day from the shared data; each filter below runs over the full lists for
        // every date.
        val days = weekItem.daysBoundaries.map { dayBounds ->
            val date = dayBounds.day
            // A stored title that is blank is treated as no title.
            val dayTitle = calendarData.dayTitlesMap[date]
                ?.takeUnless { it.title.isBlank() }
                ?.let { DayTitle(id = it.id, title = it.title) }
            val dayBackgroundUrl = calendarData.dayBackgroundsMap[date]?.imageUrl
            val window = dayBounds.dateTimeWindow
            // eventsForDay is called twice with the same interval, once with true and once with
            // false; the two results fill the Day's primary and secondary event slots.
            val primaryEvents = source.eventsForDay(calendarData, window, true)
            val secondaryEvents = source.eventsForDay(calendarData, window, false)

            // The check is inclusive at both ends on zone-local dates, so an event from day 5 to
            // day 7 appears on days 5, 6 and 7. Regular events and occurrences are concatenated
            // without removing duplicates.
            val dayAllDayEvents = (calendarData.allDayEvents + calendarData.allDayEventOccurrences)
                .filter { event ->
                    event.startsAt.toLocalDate(zone) <= date && date <= event.endsAt.toLocalDate(zone)
                }
                .filter { event -> source.isVisible(event) }
                .map { event ->
                    AllDayEventOverview(
                        event.id,
                        event.title,
                        source.calendarColor(event.calendarId, calendarData.calendarsMap),
                        source.isCalendarReadOnly(event.calendarId, calendarData.calendarsMap),
                        event.isRecurring,
                        event.startsAt.toLocalDate(zone)..event.endsAt.toLocalDate(zone),
                    )
                }

            // A habit is shown if it is running, scheduled for this weekday, already started and
            // the date is not in the future, or if a completion exists for the date. A completion
            // therefore shows it even on an unscheduled day or after it stopped; results are
            // sorted by title.
            val dayHabits = calendarData.habits.filter { habit ->
                (habit.stoppedAt == null &&
                        date.dayOfWeek in habit.days &&
                        date <= source.dateTimeProvider.now().toLocalDate() &&
                        date >= habit.startsAt) ||
                        source.isHabitCompleted(habit, date, calendarData.habitCompletions)
            }.sortedBy { it.title }
                .map { habit ->
                    val color = habit.color.toCalendarColor()
                    // The when is used as a value with no else branch, so it must cover every
                    // DbCalendarIcon case; a new icon needs a branch here and a matching
                    // CalendarIcon.
                    val icon = when (habit.icon) {
                        DbCalendarIcon.Default -> CalendarIcon.Default
                        DbCalendarIcon.Art -> CalendarIcon.Art
                        DbCalendarIcon.Baseball -> CalendarIcon.Baseball
                        DbCalendarIcon.Basketball -> CalendarIcon.Basketball
                        DbCalendarIcon.Bed -> CalendarIcon.Bed
                        DbCalendarIcon.Bicycle -> CalendarIcon.Bicycle
                        DbCalendarIcon.Brain -> CalendarIcon.Brain
                        DbCalendarIcon.Breathe -> CalendarIcon.Breathe
                        DbCalendarIcon.Camera -> CalendarIcon.Camera
                        DbCalendarIcon.Cat -> CalendarIcon.Cat
                        DbCalendarIcon.Church -> CalendarIcon.Church
                        DbCalendarIcon.Clean -> CalendarIcon.Clean
                        DbCalendarIcon.Cook -> CalendarIcon.Cook
                        DbCalendarIcon.Dog -> CalendarIcon.Dog
                        DbCalendarIcon.Drink -> CalendarIcon.Drink
                        DbCalendarIcon.Football -> CalendarIcon.Football
                        DbCalendarIcon.Fruit -> CalendarIcon.Fruit
                        DbCalendarIcon.Game -> CalendarIcon.Game
                        DbCalendarIcon.Garden -> CalendarIcon.Garden
                        DbCalendarIcon.Guitar -> CalendarIcon.Guitar
                        DbCalendarIcon.Heat -> CalendarIcon.Heat
                        DbCalendarIcon.Heart -> CalendarIcon.Heart
                        DbCalendarIcon.Hydrate -> CalendarIcon.Hydrate
                        DbCalendarIcon.Ice -> CalendarIcon.Ice
                        DbCalendarIcon.Lotus -> CalendarIcon.Lotus
                        DbCalendarIcon.Meditate -> CalendarIcon.Meditate
                        DbCalendarIcon.Money -> CalendarIcon.Money
                        DbCalendarIcon.Music -> CalendarIcon.Music
                        DbCalendarIcon.Piano -> CalendarIcon.Piano
                        DbCalendarIcon.Pill -> CalendarIcon.Pill
                        DbCalendarIcon.Plant -> CalendarIcon.Plant
                        DbCalendarIcon.Read -> CalendarIcon.Read
                        DbCalendarIcon.Run -> CalendarIcon.Run
                        DbCalendarIcon.Smoke -> CalendarIcon.Smoke
                        DbCalendarIcon.Soccer -> CalendarIcon.Soccer
                        DbCalendarIcon.Star -> CalendarIcon.Star
                        DbCalendarIcon.Study -> CalendarIcon.Study
                        DbCalendarIcon.Swim -> CalendarIcon.Swim
                        DbCalendarIcon.Tea -> CalendarIcon.Tea
                        DbCalendarIcon.Toothbrush -> CalendarIcon.Toothbrush
                        DbCalendarIcon.Tree -> CalendarIcon.Tree
                        DbCalendarIcon.Tv -> CalendarIcon.Tv
                        DbCalendarIcon.Vegetable -> CalendarIcon.Vegetable
                        DbCalendarIcon.Walk -> CalendarIcon.Walk
                        DbCalendarIcon.Water -> CalendarIcon.Water
                        DbCalendarIcon.Weights -> CalendarIcon.Weights
                        DbCalendarIcon.Write -> CalendarIcon.Write
                        DbCalendarIcon.Yoga -> CalendarIcon.Yoga
                    }
                    // The completion flag is looked up again per shown habit, with the same
                    // arguments as the filter above.
                    val isCompleted = source.isHabitCompleted(habit, date, calendarData.habitCompletions)
                    Habit(habit.id, date, habit.title, color, habit.iconUrl, icon, isCompleted)
                }

            // A countdown shows on every date up to and including its endDate. Sorting by the type
            // first puts realized entries before unrealized ones, and the sort is stable.
            // distinctBy then keeps the realized one when both share an id, e.g. id 7 in both
            // lists yields only the realized entry. The final sort orders by endDate.
            val dayCountdowns = (countdowns + unrealizedCountdowns)
                .asSequence()
                .filter { countdown -> !date.isAfter(countdown.entity.endDate) }
                .filter { countdown -> source.isCountdownVisible(countdown) }
                .sortedBy { countdown -> countdown is UnrealizedCountdown }
                .distinctBy { countdown -> countdown.entity.id }
                .sortedBy { countdown -> countdown.entity.endDate }
                .map { countdown -> source.countdownOverview(countdown, calendarData) }
                .toList()

            val trackZone = source.dateTimeProvider.systemDefaultZone()
            // Tracks are kept when isWithin finds overlap with this day's interval; a running
            // track is stretched to the end of today first.
            val dayTimeTracks = calendarData.timeTracks
                .asSequence()
                .filter { timeTrack -> timeTrack.isWithin(window, todayWindow) }
                .map { timeTrack -> timeTrack.toOverview(trackZone) }
                .toList()

            // Arguments are positional, so their order must match Day's parameter order.
            Day(
                date,
                dayTitle,
                primaryEvents,
                secondaryEvents,
                dayAllDayEvents,
                dayHabits,
                weekTodos,
                dayCountdowns,
                dayTimeTracks,
                dayBackgroundUrl,
            )
        }

        // Events that start or end in the week, or span it completely
        val weekAllDayEvents = (calendarData.allDayEvents + calendarData.allDayEventOccurrences)
            .filter { event ->
                event.startsAt.toLocalDate(zone) in weekRange ||
                        event.endsAt.toLocalDate(zone) in weekRange ||
                        event.startsAt.toLocalDate(zone) < weekRange.start &&
                        event.endsAt.toLocalDate(zone) >= weekRange.endExclusive
            }
            .filter { event -> source.isVisible(event) }
            .map { event ->
                AllDayEventOverview(
                    event.id,
                    event.title,
                    source.calendarColor(event.calendarId, calendarData.calendarsMap),
                    source.isCalendarReadOnly(event.calendarId, calendarData.calendarsMap),
                    event.isRecurring,
                    event.startsAt.toLocalDate(zone)..event.endsAt.toLocalDate(zone),
                )
            }

        // The all-day list above and the timed list below share one test. An event is kept if its
        // start or end date lies in the week, or if it starts before the week and ends on or after
        // endExclusive. An event from the previous Friday to the next Tuesday passes only by the
        // third clause.
        val weekZone = source.dateTimeProvider.systemDefaultZone()
        // Timed events that spansMultipleDays reports as multi-day are dropped. Their ranges are
        // converted to local date-times in the system zone.
        val weekTimedEvents = (calendarData.timedEvents + calendarData.timedEventOccurrences)
            .filter { event ->
                event.startsAt.toLocalDate(zone) in weekRange ||
                        event.endsAt.toLocalDate(zone) in weekRange ||
                        event.startsAt.toLocalDate(zone) < weekRange.start &&
                        event.endsAt.toLocalDate(zone) >= weekRange.endExclusive
            }
            .filter { event -> !source.spansMultipleDays(event, weekZone) && source.isVisible(event) }
            .map { event ->
                TimedEventOverview(
                    event.id,
                    event.title,
                    source.calendarColor(event.calendarId, calendarData.calendarsMap),
                    source.isCalendarReadOnly(event.calendarId, calendarData.calendarsMap),
                    event.isRecurring,
                    event.startsAt.toZonedDateTime(weekZone).toLocalDateTime()..
                            event.endsAt.toZonedDateTime(weekZone).toLocalDateTime(),
                )
            }

        // Each week carries its days plus the week-level all-day and timed event lists.
        Week(days, weekAllDayEvents, weekTimedEvents)
    }

    // The month list runs from the first day of the start month to the last day of the month
    // holding the window's last included day.
    val firstMonthDay = dayWindow.start.with(TemporalAdjusters.firstDayOfMonth())
    // Subtracting a day first means a window ending exclusively on the 1st of a month does not
    // pull that month in.
    val lastMonthDay = dayWindow.endExclusive.minusDays(1L).with(TemporalAdjusters.lastDayOfMonth())
    // Years are walked in order, with months clipped at the first and last year. A window from
    // mid-November to mid-February yields November and December for the first year and January and
    // February for the next.
    val monthList = (firstMonthDay.year..lastMonthDay.year).map { y ->
        val fromMonth = (if (y == firstMonthDay.year) firstMonthDay.month else Month.entries.first()).value
        val toMonth = (if (y == lastMonthDay.year) lastMonthDay.month else Month.entries.last()).value
        val year = Year.of(y)
        MonthsOfYear(
            year,
            (fromMonth..toMonth).map { m ->
                val month = Month.of(m)
                // Backgrounds and titles are picked from the maps by year and month. Blank titles
                // are dropped as they are for days; background URLs are not filtered.
                MonthOverview(
                    month = month,
                    backgroundImageUrls = calendarData.dayBackgroundsMap
                        .filterKeys { date -> YearMonth.from(date) == YearMonth.of(y, m) }
                        .values
                        .map { dayBackground -> dayBackground.imageUrl },
                    dayTitles = calendarData.dayTitlesMap
                        .filterKeys { date -> YearMonth.from(date) == YearMonth.of(y, m) }
                        .values
                        .filter { day -> !day.title.isBlank() }
                        .map { day -> DayTitle(id = day.id, title = day.title) },
                )
            }
        )
    }

    val result = MergedCalendar(
        weeks = weekList,
        years = monthList,
    )
    // Exactly one MergedCalendar is emitted per call, so each combined emission upstream yields
    // one result.
    emit(result)
}

/** The start instant of [date] up to the start of the next day, in [zone]. */
private fun getDayInterval(date: LocalDate, zone: ZoneId): d_2<Instant> =
    d_2(date.atStartOfDay(zone).toInstant(), date.plusDays(1).atStartOfDay(zone).toInstant())

/** The local date of this instant in [zone]. */
private fun Instant.toLocalDate(zone: ZoneId): LocalDate = LocalDate.ofInstant(this, zone)

/**
 * Whether the track falls in the day [window]. A running track (its start and end the same
 * instant) lasts until the end of today, so it shows on every day from its start through today.
 */
private fun DbTimeTrack.isWithin(window: d_2<Instant>, todayWindow: d_2<Instant>): Boolean {
    val end = if (startsAt == endsAt) todayWindow.endExclusive else endsAt
    // The test treats both intervals as half-open, so a track ending exactly at a day's midnight
    // start is not counted for that day; for example, a track from 22:00 to 00:00 shows only on
    // the earlier day.
    return startsAt < window.endExclusive && end > window.start
}
