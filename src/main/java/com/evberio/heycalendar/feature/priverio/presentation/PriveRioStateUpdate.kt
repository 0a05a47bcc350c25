package com.evberio.heycalendar.feature.priverio.presentation

import androidx.transition.r_2
import androidx.transition.s_2
import app.calendar.event.MergedCalendar
import app.calendar.event.CompletedTimeTrack
import app.calendar.event.OngoingTimeTrack
import app.calendar.event.StoppedTimeTrack
import app.calendar.event.TimedItem
import priverio.ui.ViewSettingsState
import priverio.ui.UiPriveRioState as PriveRioState
import viewstate.CalendarViewsState
import priverio.ui.Morning
import priverio.ui.Evening
import priverio.ui.UiCompletedTimeTrack
import priverio.ui.UiDay
import priverio.ui.TimedEvent
import priverio.ui.Habit
import priverio.ui.AllDayEvent
import priverio.ui.UiStoppedTimeTrack
import priverio.ui.UiOngoingTimeTrack
import priverio.ui.CustomTitle
import priverio.ui.PriveRioKey
import priverio.ui.TimeTrack
import priverio.ui.Week
import priverio.ui.YearItem
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackBounds
import com.evberio.heycalendar.library.models.models.CalendarIcon
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.resource.text.DateTimeStyle
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import priverio.ui.Countdown
import io.sentry.config.a_2
import priverio.ui.Todo
import app.icon.UrlIconRep
import text.rep.FormattedResourceTextRep
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Works as a state-to-state function. The returned state is built from the constructor's
 * arguments, and `now` sets which day counts as today, which weeks are past, and the range passed
 * to each time track's `eventRange`.
 */
internal class PriveRioStateUpdate(
    private val settings: ViewSettingsState,
    private val calendarData: MergedCalendar,
    private val now: LocalDateTime,
    private val timeHourFormat: TimeHourFormat,
    private val dayFlags: CalendarViewsState,
) : (PriveRioState) -> PriveRioState {

    override fun invoke(state: PriveRioState): PriveRioState {
        // Days are mapped in order, so `dayOfWeekIndex` is the position within the week passed on
        // to `toMonthLabel`. A week is past only when every one of its dates is before today's
        // date.
        val weeks = calendarData.weeks.map { week ->
            val days = week.days.mapIndexed { dayOfWeekIndex, day ->
                val isPastWeek = week.days.all { it.date < now.toLocalDate() }
                val date = day.date
                // Early and late hours are collapsed unless something happens in them or the user expanded them
                val dayEvents = day.singleDayTimedEvents + day.multiDayTimedEvents
                // Time tracks are cast to `TimedItem` to get a range, and that range depends on
                // `now`, so an ongoing track can reopen the early hours as time moves on.
                val isEarlyHoursCollapsed = dayEvents.none { Morning.overlaps(date, it.dateTimes) } &&
                    day.timeTracks.none { Morning.overlaps(date, (it as TimedItem).eventRange(now)) } &&
                    date !in dayFlags.morningNighttimeDismissed
                // An event or time track in these hours forces them open whatever the stored flag
                // says. A date the user did not dismiss them for counts as collapsed.
                val isLateHoursCollapsed = dayEvents.none { Evening.overlaps(date, it.dateTimes) } &&
                    day.timeTracks.none { Evening.overlaps(date, (it as TimedItem).eventRange(now)) } &&
                    date !in dayFlags.eveningNighttimeDismissed
                // A collapsed morning starts the visible day at the end of the `Morning` range,
                // and a collapsed evening ends it at the start of the `Evening` range. Every
                // fraction below is measured against this `dayRange`.
                val dayStart = if (isEarlyHoursCollapsed) Morning.range.endInclusive else LocalTime.MIN
                val dayEnd = if (isLateHoursCollapsed) Evening.range.start else LocalTime.MAX
                val dayRange = dayStart..dayEnd

                // The custom title is null when the day has none.
                val customTitle = day.title?.let { CustomTitle(it.id, s_2.O(it.title)) }
                val dayOfMonth = s_2.O(date.dayOfMonth.toString())
                val dayOfWeekShort = a_2.R(r_2.G(date.dayOfWeek, DateTimeStyle.Medium)) { it.uppercase() }
                val dayOfWeekFull = a_2.R(r_2.G(date.dayOfWeek, DateTimeStyle.Long)) { it.uppercase() }
                // The short and full month labels differ only in the string template passed in:
                // one-line versus two-line.
                val monthShort = day.toMonthLabel(
                    dayOfWeekIndex,
                    now,
                    R.string.calendar_views_month_name_template_not_this_year_one_line,
                )
                val monthFull = day.toMonthLabel(
                    dayOfWeekIndex,
                    now,
                    R.string.calendar_views_month_name_template_not_this_year_two_lines,
                )

                // `when` is used as an expression with no `else`, so a new `CalendarIcon` value
                // will not compile until it gets a drawable here.
                val habits = day.habits.mapTo(ArrayList()) { habit ->
                    val iconRes = when (habit.fallbackIcon) {
                        CalendarIcon.Default -> R.drawable.ic_habit_default
                        CalendarIcon.Art -> R.drawable.ic_habit_art
                        CalendarIcon.Baseball -> R.drawable.ic_habit_baseball
                        CalendarIcon.Basketball -> R.drawable.ic_habit_basketball
                        CalendarIcon.Bed -> R.drawable.ic_habit_bed
                        CalendarIcon.Bicycle -> R.drawable.ic_habit_bicycle
                        CalendarIcon.Brain -> R.drawable.ic_habit_brain
                        CalendarIcon.Breathe -> R.drawable.ic_habit_breathe
                        CalendarIcon.Camera -> R.drawable.ic_habit_camera
                        CalendarIcon.Cat -> R.drawable.ic_habit_cat
                        CalendarIcon.Church -> R.drawable.ic_habit_church
                        CalendarIcon.Clean -> R.drawable.ic_habit_clean
                        CalendarIcon.Cook -> R.drawable.ic_habit_cook
                        CalendarIcon.Dog -> R.drawable.ic_habit_dog
                        CalendarIcon.Drink -> R.drawable.ic_habit_drink
                        CalendarIcon.Football -> R.drawable.ic_habit_football
                        CalendarIcon.Fruit -> R.drawable.ic_habit_fruit
                        CalendarIcon.Game -> R.drawable.ic_habit_game
                        CalendarIcon.Garden -> R.drawable.ic_habit_garden
                        CalendarIcon.Guitar -> R.drawable.ic_habit_guitar
                        CalendarIcon.Heart -> R.drawable.ic_habit_heart
                        CalendarIcon.Heat -> R.drawable.ic_habit_heat
                        CalendarIcon.Hydrate -> R.drawable.ic_habit_hydrate
                        CalendarIcon.Ice -> R.drawable.ic_habit_ice
                        CalendarIcon.Lotus -> R.drawable.ic_habit_lotus
                        CalendarIcon.Meditate -> R.drawable.ic_habit_meditate
                        CalendarIcon.Money -> R.drawable.ic_habit_money
                        CalendarIcon.Music -> R.drawable.ic_habit_music
                        CalendarIcon.Piano -> R.drawable.ic_habit_piano
                        CalendarIcon.Pill -> R.drawable.ic_habit_pill
                        CalendarIcon.Plant -> R.drawable.ic_habit_plant
                        CalendarIcon.Read -> R.drawable.ic_habit_read
                        CalendarIcon.Run -> R.drawable.ic_habit_run
                        CalendarIcon.Smoke -> R.drawable.ic_habit_smoke
                        CalendarIcon.Soccer -> R.drawable.ic_habit_soccer
                        CalendarIcon.Star -> R.drawable.ic_habit_star
                        CalendarIcon.Study -> R.drawable.ic_habit_study
                        CalendarIcon.Swim -> R.drawable.ic_habit_swim
                        CalendarIcon.Tea -> R.drawable.ic_habit_tea
                        CalendarIcon.Toothbrush -> R.drawable.ic_habit_toothbrush
                        CalendarIcon.Tree -> R.drawable.ic_habit_tree
                        CalendarIcon.Tv -> R.drawable.ic_habit_tv
                        CalendarIcon.Vegetable -> R.drawable.ic_habit_vegetable
                        CalendarIcon.Walk -> R.drawable.ic_habit_walk
                        CalendarIcon.Water -> R.drawable.ic_habit_water
                        CalendarIcon.Weights -> R.drawable.ic_habit_weights
                        CalendarIcon.Write -> R.drawable.ic_habit_write
                        CalendarIcon.Yoga -> R.drawable.ic_habit_yoga
                    }
                    Habit(
                        habit.id,
                        s_2.O(habit.title),
                        habit.color,
                        habit.iconUrl,
                        iconRes,
                        habit.completed,
                    )
                }

                // Height of the shortest event, as a fraction of the visible day
                val minEventHeight = defaultDuration.toMillis().toFloat() /
                    Duration.between(dayRange.start, dayRange.endInclusive).toMillis()
                // The formatter is built once per day from the user's hour-format pattern and the
                // device's default locale. It is shared by every time text of that day.
                val timeFormatter = DateTimeFormatter.ofPattern(timeHourFormat.pattern, Locale.getDefault())

                // `progress` is a start fraction and an end fraction within `dayRange`, and the
                // event's relative size is their difference.
                val uiEvents = dayEvents.map { event ->
                    // Only the part of an event inside this day is shown, as for time tracks below
                    val progress = fractionRange(event.dateTimes.clippedTo(date), dayRange)
                    // The time text is set during layout below.
                    TimedEvent(
                        event.id,
                        s_2.O(event.title),
                        "",
                        event.color,
                        event.maybe,
                        event.highlighted,
                        progress.start,
                        progress.endInclusive - progress.start,
                    )
                }

                // Put each event in the first column that has no event starting close above it
                var columns: List<List<TimedEvent>> = emptyList()
                // Events are handled in order of their tops. Each one goes into the first column
                // whose events all start either after it or at least `minEventHeight` above it.
                // Only start positions count, not how long events last. Example with
                // `minEventHeight` 0.02 and tops 0.10, 0.11, 0.15: 0.10 goes to column 0. 0.11 is
                // within 0.02 of 0.10, so it opens column 1. 0.15 fits back into column 0.
                for (event in uiEvents.sortedBy { it.relativeStart }) {
                    // The first event always opens column 0.
                    columns = if (columns.isEmpty()) {
                        listOf(listOf(event))
                    } else {
                        val columnIndex = columns.indexOfFirst { column ->
                            column.none { other ->
                                event.relativeStart >= other.relativeStart && event.relativeStart < other.relativeStart + minEventHeight
                            }
                        }
                        if (columnIndex >= 0) {
                            // Columns are immutable lists, so the chosen column is swapped for a
                            // copy with the event appended. The result keeps the column's index.
                            columns.toMutableList().apply {
                                removeAt(columnIndex)
                                add(columnIndex, columns[columnIndex] + event)
                            }
                        } else {
                            // No column has room, so a new column is added to the right.
                            columns + listOf(listOf(event))
                        }
                    }
                }

                // Each event is paired with its column index.
                // sortedBy is stable, so events with equal tops keep their column order.
                val sortedEvents = columns
                    .mapIndexed { columnIndex, column ->
                        column.map { it to columnIndex }
                    }
                    .flatten()
                    .sortedBy { it.first.relativeStart }

                // Group consecutive events whose tops are closer than the shortest event height
                var groups: List<List<Pair<TimedEvent, Int>>> = emptyList()
                // Each event is compared only with the last event of the newest group. A chain of
                // tops, each closer than `minEventHeight` to the one before, therefore forms one
                // group, even when its first and last tops are far apart. Example with min 0.02:
                // 0.10, 0.115 and 0.13 form one group, and 0.16 starts a new one.
                for (event in sortedEvents) {
                    if (groups.isEmpty()) {
                        groups = listOf(listOf(event))
                        continue
                    }
                    val lastGroup = groups.last()
                    val lastY = lastGroup.last().first.relativeStart
                    val y = event.first.relativeStart
                    // The test is symmetric, meaning `|lastY − y| < minEventHeight`. Since the
                    // events are sorted, it is in effect `y − lastY < minEventHeight`.
                    groups = if (lastY < y + minEventHeight && y < lastY + minEventHeight) {
                        groups.toMutableList().apply {
                            remove(lastGroup)
                            add(lastGroup + event)
                        }
                    } else {
                        groups + listOf(listOf(event))
                    }
                }

                // The more columns a group has, the narrower its events and the shorter their time text
                val events = groups.flatMapTo(ArrayList()) { group ->
                    val columnCount = group.maxOf { it.second } + 1
                    group.map { (uiEvent, column) ->
                        val event = dayEvents.first { it.id == uiEvent.id }
                        // An event counts as short when its visible height is at most about one
                        // default event height. The extra 0.001 covers float rounding.
                        val isShort = uiEvent.relativeSize < minEventHeight + 0.001
                        val startTime = event.dateTimes.start
                        // `&&` binds tighter than `||`. Only the start time is shown when there
                        // are more than four columns, or more than three columns and a short
                        // event. Otherwise the start and end are shown. The times are the event's
                        // own, not clipped to this day.
                        val timeText = if (columnCount > 3 && isShort || columnCount > 4) {
                            timeFormatter.format(startTime.toLocalTime())
                        } else {
                            timeFormatter.format(startTime.toLocalTime()) + " – " +
                                timeFormatter.format(event.dateTimes.endInclusive.toLocalTime())
                        }
                        // The placeholder empty time text and the layout fields are filled in on a
                        // copy. The start and size from the clipping step stay unchanged.
                        uiEvent.copy(
                            timeRangeTitle = timeText,
                            columnStart = column.toFloat() / columnCount,
                            columnWidth = 1f / columnCount,
                            isCompact = isShort,
                        )
                    }
                }

                // An all-day event's kind tells which part of its span this day is.
                val allDayEvents = day.allDayEvents.mapTo(ArrayList()) { event ->
                    AllDayEvent(
                        event.id,
                        s_2.O(event.title),
                        event.color,
                        event.maybe,
                        event.highlighted,
                        when {
                            // A one-date event is `Other` whatever the day. This case is checked
                            // first, so it never shows as `Start` or `End`.
                            event.dates.start == event.dates.endInclusive -> AllDayEvent.Kind.Other
                            event.dates.start == date -> AllDayEvent.Kind.Start
                            event.dates.endInclusive == date -> AllDayEvent.Kind.End
                            else -> AllDayEvent.Kind.Middle
                        },
                    )
                }

                val todos = day.todos.mapTo(ArrayList()) { todo ->
                    Todo(todo.id, s_2.O(todo.title), todo.completed)
                }

                // `daysLeft` counts whole days from this day to the countdown's last date.
                // Example: day 10 and last date 13 give 3 and the "days left" template. A value of
                // 0 or less picks the template without a number.
                val countdowns = day.countdowns.mapTo(ArrayList()) { countdown ->
                    val daysLeft = ChronoUnit.DAYS.between(date, countdown.dates.endInclusive).toInt()
                    val title = if (daysLeft > 0) {
                        FormattedResourceTextRep(R.string.countdown_full_title_template, listOf(daysLeft, countdown.title))
                    } else {
                        FormattedResourceTextRep(R.string.countdown_full_title_today_template, listOf(countdown.title))
                    }
                    Countdown(countdown.id, countdown.eventId, title, countdown.color, countdown.maybe)
                }

                // Each track is cast to `TimedItem` to get its range at `now`, then shown as
                // fractions of the visible day like timed events.
                val dayTimeTracks = day.timeTracks
                    .map<app.calendar.event.TimeTrack, TimeTrack> { dayTimeTrackItem ->
                        val trackRange = (dayTimeTrackItem as TimedItem).eventRange(now)
                        // Only the part of the track inside this day is shown
                        val visibleTrack = trackRange.clippedTo(date)
                        val progress = fractionRange(visibleTrack, dayRange)
                        val visibleRange = progress.endInclusive - progress.start

                        // The bounds tell whether the track begins on this day, ends on it, both,
                        // or only passes through. Example: a track from 22:00 one day to 02:00 the
                        // next is `Starts` on the first day and `Ends` on the second.
                        val trackBounds = when {
                            trackRange.start.toLocalDate() == date && trackRange.endInclusive.toLocalDate() == date ->
                                UiTimeTrackBounds.StartsEnds
                            trackRange.start.toLocalDate() == date -> UiTimeTrackBounds.Starts
                            trackRange.endInclusive.toLocalDate() == date -> UiTimeTrackBounds.Ends
                            else -> UiTimeTrackBounds.None
                        }
                        // Only ongoing tracks keep their start instant, and only completed tracks
                        // carry a category title. Stopped tracks have neither.
                        when (dayTimeTrackItem) {
                            is OngoingTimeTrack -> UiOngoingTimeTrack(
                                dayTimeTrackItem.id,
                                dayTimeTrackItem.startsAt,
                                progress.start,
                                visibleRange,
                                trackBounds,
                            )

                            is StoppedTimeTrack -> UiStoppedTimeTrack(
                                dayTimeTrackItem.id,
                                progress.start,
                                visibleRange,
                                trackBounds,
                            )

                            // Day time tracks are ongoing, stopped or completed
                            else -> UiCompletedTimeTrack(
                                dayTimeTrackItem.id,
                                s_2.O((dayTimeTrackItem as CompletedTimeTrack).category),
                                progress.start,
                                visibleRange,
                                trackBounds,
                            )
                        }
                    }
                    .sortedBy { it.relativeStart }

                // The background image is null when the day has no image URL.
                val backgroundImage = day.backgroundImageUrl?.let { UrlIconRep(it) }
                // The current-time marker is set only on today's date. Every other day gets null.
                val currentTime = if (date == now.toLocalDate()) now.toLocalTime() else null

                UiDay(
                    PriveRioKey(date.toEpochDay()),
                    date,
                    customTitle,
                    dayOfMonth,
                    dayOfWeekShort,
                    dayOfWeekFull,
                    monthShort,
                    monthFull,
                    habits,
                    countdowns,
                    events,
                    allDayEvents,
                    todos,
                    dayTimeTracks,
                    backgroundImage,
                    currentTime,
                    timeHourFormat,
                    date.dayOfMonth == 1,
                    !isPastWeek,
                    !isPastWeek || day.todos.isNotEmpty(),
                    dayRange,
                    isEarlyHoursCollapsed,
                    isLateHoursCollapsed,
                )
            }

            // A week is its seven days; the week shows under the epoch day of its first day.
            Week(days)
        }

        // Each year's month list is built in calendar order from January to December.
        val years = calendarData.years.map { calendarYear ->
            val today = now.toLocalDate()
            val year = calendarYear.year
            // The list comes to twelve entries only when the loaded months are ascending and
            // consecutive. Example: loaded March to May gives January and February empty, then
            // March to May, then June to December empty.
            val months = buildList {
                val monthsData = calendarYear.months
                // A year with no loaded months gets twelve empty months.
                if (monthsData.isNotEmpty()) {
                    // Months before the first loaded month stay empty
                    addAll((1 until monthsData.first().month.value).map { YearMonth.of(year.value, it).emptyUiMonth() })
                    addAll(
                        monthsData.map { monthData ->
                            monthData.toUiMonth(
                                YearMonth.of(year.value, monthData.month),
                                today.year == year.value && today.month == monthData.month,
                                true,
                            )
                        },
                    )
                    // When the last loaded month is December, `13..12` is empty and nothing is
                    // appended.
                    addAll(((monthsData.last().month.value + 1)..12).map { YearMonth.of(year.value, it).emptyUiMonth() })
                } else {
                    addAll((1..12).map { YearMonth.of(year.value, it).emptyUiMonth() })
                }
            }
            // Each year keeps its own year value together with the padded month list.
            YearItem(year, months)
        }

        // The layout and expanded-grid choices come straight from the view settings. The time
        // format is the one used for every day's text.
        return PriveRioState(
            now,
            weeks,
            years,
            settings.timelineLayout,
            settings.gridExpanded,
            timeHourFormat,
            false,
            null,
        )
    }
}
