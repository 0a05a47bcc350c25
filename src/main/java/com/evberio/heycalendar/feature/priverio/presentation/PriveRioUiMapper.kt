package com.evberio.heycalendar.feature.priverio.presentation

import app.calendar.event.CompletedTimeTrack
import app.calendar.event.Day
import app.calendar.event.MergedCalendar
import app.calendar.event.OngoingTimeTrack
import app.calendar.event.StoppedTimeTrack
import app.calendar.event.TimedEventOverview
import app.icon.UrlIconRep
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackBounds
import com.evberio.heycalendar.library.models.models.CalendarIcon
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import priverio.ui.AllDayEvent
import priverio.ui.Countdown
import priverio.ui.CustomTitle
import priverio.ui.Evening
import priverio.ui.Habit
import priverio.ui.Morning
import priverio.ui.PriveRioKey
import priverio.ui.TimedEvent
import priverio.ui.Todo
import priverio.ui.UiCompletedTimeTrack
import priverio.ui.UiDay
import priverio.ui.UiMonth
import priverio.ui.UiOngoingTimeTrack
import priverio.ui.UiStoppedTimeTrack
import priverio.ui.Week
import priverio.ui.YearItem
import text.rep.FormattedResourceTextRep
import text.rep.LiteralTextRep
import text.rep.StringRep
import text.rep.TransformedTextRep
import viewstate.CalendarViewsState

/**
 * The weeks of the loaded calendar as the screen shows them. Nighttime rows are on for a day unless
 * they were dismissed for it or something happens in those hours.
 */
internal fun CalendarViewsState.toUiWeeks(): List<Week> {
    val data = timelineData ?: return emptyList()
    val now = data.now
    val format = data.timeHourFormat
    return data.calendar.weeks.mapIndexed { weekIndex, week ->
        Week(
            days = week.days.mapIndexed { dayIndex, day ->
                day.toUiDay(
                    isFirstShown = weekIndex == 0 && dayIndex == 0,
                    now = now,
                    timeHourFormat = format,
                    morningDismissed = day.date in morningNighttimeDismissed,
                    eveningDismissed = day.date in eveningNighttimeDismissed,
                )
            },
        )
    }
}

/** The years of the loaded calendar with their months, for the month navigation. */
internal fun MergedCalendar.toUiYears(now: LocalDateTime): List<YearItem> =
    years.map { monthsOfYear ->
        YearItem(
            year = monthsOfYear.year,
            months = monthsOfYear.months.map { month ->
                val yearMonth = YearMonth.of(monthsOfYear.year.value, month.month)
                UiMonth(
                    value = yearMonth,
                    month = TransformedTextRep(LiteralTextRep(month.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()))) { name ->
                        name.replaceFirstChar { it.titlecase() }
                    },
                    backgroundImages = month.backgroundImageUrls.mapTo(ArrayList()) { url -> url?.let(::UrlIconRep) },
                    customTitles = month.dayTitles.map { title -> title?.let { CustomTitle(it.id, LiteralTextRep(it.title)) } },
                    containsToday = yearMonth == YearMonth.from(now),
                    enabled = true,
                )
            },
        )
    }

private fun Day.toUiDay(
    isFirstShown: Boolean,
    now: LocalDateTime,
    timeHourFormat: TimeHourFormat,
    morningDismissed: Boolean,
    eveningDismissed: Boolean,
): UiDay {
    val today = now.toLocalDate()
    val timedEvents = singleDayTimedEvents + multiDayTimedEvents
    val dayStart = date.atStartOfDay()
    val dayEnd = date.atTime(LocalTime.MAX)
    // Parts of events and time tracks that fall on this day, a running track ending now.
    val busyRanges = timedEvents.map { it.dateTimes.start..it.dateTimes.endInclusive } +
        timeTracks.map { track ->
            when (track) {
                is OngoingTimeTrack -> track.startsAt..maxOf(track.startsAt, now)
                is CompletedTimeTrack -> track.startsAt..track.endsAt
                is StoppedTimeTrack -> track.startsAt..track.endsAt
                else -> dayStart..dayStart
            }
        }
    val morningEnabled = !morningDismissed && busyRanges.none { it.overlapsHours(date, Morning.range) }
    val eveningEnabled = !eveningDismissed && busyRanges.none { it.overlapsHours(date, Evening.range) }
    // Nighttime rows fold their hours away, so the timeline shows only what is left.
    val displayRange = (if (morningEnabled) Morning.range.endInclusive else LocalTime.MIN)..
        (if (eveningEnabled) Evening.range.start else LocalTime.MAX)
    val timeFormatter = DateTimeFormatter.ofPattern(timeHourFormat.pattern, Locale.getDefault())

    return UiDay(
        key = PriveRioKey(date.toEpochDay()),
        date = date,
        customTitle = title?.let { CustomTitle(it.id, LiteralTextRep(it.title)) },
        dayNumber = LiteralTextRep(date.dayOfMonth.toString()),
        dayNameShort = TransformedTextRep(LiteralTextRep(date.dayOfWeek.getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault()))) { it.uppercase() },
        dayNameFull = TransformedTextRep(LiteralTextRep(date.dayOfWeek.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()))) { it.uppercase() },
        monthNameOneLine = monthLabel(isFirstShown, now, R.string.calendar_views_month_name_template_not_this_year_one_line),
        monthNameTwoLines = monthLabel(isFirstShown, now, R.string.calendar_views_month_name_template_not_this_year_two_lines),
        habits = habits.mapTo(ArrayList()) { habit ->
            Habit(habit.id, LiteralTextRep(habit.title), habit.color, habit.iconUrl, habit.fallbackIcon.drawable(), habit.completed)
        },
        countdowns = countdowns.mapTo(ArrayList()) { countdown ->
            val daysLeft = Duration.between(date.atStartOfDay(), countdown.dates.start.atStartOfDay()).toDays()
            Countdown(
                id = countdown.id,
                eventId = countdown.eventId,
                title = if (daysLeft <= 0) {
                    FormattedResourceTextRep(R.string.countdown_full_title_today_template, listOf(countdown.title))
                } else {
                    FormattedResourceTextRep(R.string.countdown_full_title_template, listOf(daysLeft, countdown.title))
                },
                color = countdown.color,
                maybe = countdown.maybe,
            )
        },
        timedEvents = timedEvents.sortedBy { it.dateTimes.start }.mapTo(ArrayList()) { event ->
            val (start, size) = relativePosition(event.dateTimes.start, event.dateTimes.endInclusive, displayRange)
            TimedEvent(
                id = event.id,
                title = LiteralTextRep(event.title),
                timeRangeTitle = event.timeRangeTitle(timeFormatter),
                color = event.color,
                maybe = event.maybe,
                highlighted = event.highlighted,
                relativeStart = start,
                relativeSize = size,
            )
        },
        allDayEvents = allDayEvents.mapTo(ArrayList()) { event ->
            AllDayEvent(event.id, LiteralTextRep(event.title), event.color, event.maybe, event.highlighted)
        },
        todos = todos.mapTo(ArrayList()) { todo -> Todo(todo.id, LiteralTextRep(todo.title), todo.completed) },
        timeTracks = timeTracks.mapNotNull { track ->
            when (track) {
                is OngoingTimeTrack -> {
                    val end = maxOf(track.startsAt, now)
                    val (start, size) = relativePosition(track.startsAt, end, displayRange)
                    UiOngoingTimeTrack(track.id, track.startsAt, start, size, bounds(track.startsAt, end))
                }
                is CompletedTimeTrack -> {
                    val (start, size) = relativePosition(track.startsAt, track.endsAt, displayRange)
                    UiCompletedTimeTrack(track.id, LiteralTextRep(track.category), start, size, bounds(track.startsAt, track.endsAt))
                }
                is StoppedTimeTrack -> {
                    val (start, size) = relativePosition(track.startsAt, track.endsAt, displayRange)
                    UiStoppedTimeTrack(track.id, start, size, bounds(track.startsAt, track.endsAt))
                }
                else -> null
            }
        },
        backgroundImage = backgroundImageUrl?.let(::UrlIconRep),
        todayTime = if (date == today) now.toLocalTime() else null,
        timeFormat = timeHourFormat,
        isFirstDayOfMonth = date.dayOfMonth == 1,
        canAddTodos = !date.isBefore(today),
        canAccessTodos = true,
        displayRange = displayRange,
        morningNighttimeEnabled = morningEnabled,
        eveningNighttimeEnabled = eveningEnabled,
    )
}

// The first day shown and every first of a month get the month name; other years add the year.
private fun Day.monthLabel(isFirstShown: Boolean, now: LocalDateTime, notThisYearTemplate: Int): StringRep? {
    if (!isFirstShown && date.dayOfMonth != 1) return null
    val name = date.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()).replaceFirstChar { it.titlecase() }
    return if (date.year == now.year) {
        LiteralTextRep(name)
    } else {
        FormattedResourceTextRep(notThisYearTemplate, listOf(name, date.year))
    }
}

// "9:00 AM – 10:30 AM"; only the start for an event without length.
private fun TimedEventOverview.timeRangeTitle(formatter: DateTimeFormatter): String {
    val start = dateTimes.start.format(formatter)
    return if (dateTimes.endInclusive == dateTimes.start) start else "$start – ${dateTimes.endInclusive.format(formatter)}"
}

// Start and length of the part of [start, end] on this day, as fractions of the visible hours.
// With 06:00–22:00 visible, 10:00 to 12:00 gives 0.25 and 0.125.
private fun Day.relativePosition(start: LocalDateTime, end: LocalDateTime, visible: ClosedRange<LocalTime>): Pair<Float, Float> {
    val visibleStart = visible.start.toSecondOfDay()
    val visibleEnd = visible.endInclusive.toSecondOfDay()
    val from = maxOf(start, date.atStartOfDay()).toLocalTime().toSecondOfDay().coerceIn(visibleStart, visibleEnd)
    val to = minOf(end, date.atTime(LocalTime.MAX)).toLocalTime().toSecondOfDay().coerceIn(visibleStart, visibleEnd)
    val visibleSeconds = (visibleEnd - visibleStart).toFloat()
    return (from - visibleStart) / visibleSeconds to (to - from).coerceAtLeast(0) / visibleSeconds
}

// Whether the track starts and ends on the day it is shown on.
private fun Day.bounds(start: LocalDateTime, end: LocalDateTime): UiTimeTrackBounds {
    val starts = start.toLocalDate() == date
    val ends = end.toLocalDate() == date
    return when {
        starts && ends -> UiTimeTrackBounds.StartsEnds
        starts -> UiTimeTrackBounds.Starts
        ends -> UiTimeTrackBounds.Ends
        else -> UiTimeTrackBounds.None
    }
}

// Whether the part of this range on [date] touches [hours] of that day.
private fun ClosedRange<LocalDateTime>.overlapsHours(date: LocalDate, hours: ClosedRange<LocalTime>): Boolean {
    val from = date.atTime(hours.start)
    val to = date.atTime(hours.endInclusive)
    return start < to && endInclusive > from
}

private fun CalendarIcon.drawable(): Int = when (this) {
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
