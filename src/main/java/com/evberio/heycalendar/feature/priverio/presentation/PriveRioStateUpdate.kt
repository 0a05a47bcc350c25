package com.evberio.heycalendar.feature.priverio.presentation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.transition.r_2
import androidx.transition.s_2
import calendardata.CalendarData
import calendardata.CountdownDayTimeTrackItem
import calendardata.HabitDayTimeTrackItem
import calendardata.TimerDayTimeTrackItem
import calendarmodel.CalendarViewsSettings
import priverio.ui.UiPriveRioState as PriveRioState
import calendarmodel.CollapsedHours
import calendarmodel.EarlyHours
import calendarmodel.LateHours
import calendarmodel.UiCountdownDayTimeTrack
import calendarmodel.UiDay
import calendarmodel.UiDayEvent
import calendarmodel.UiDayHabit
import calendarmodel.UiDayTask
import calendarmodel.UiHabitDayTimeTrack
import calendarmodel.UiTimerDayTimeTrack
import calendarmodel.UiWeather
import calendarmodel.UiWeek
import calendarmodel.UiYear
import com.evberio.heycalendar.feature.priverio.model.UiAgendaSize
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackBounds
import com.evberio.heycalendar.library.models.models.CalendarIcon
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.resource.text.DateTimeStyle
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import countdowns.UiDayCountdown
import io.sentry.config.a_2
import reminders.UiDayReminder
import richtext.RichText
import uicolor.toUiColor
import uiimage.DrawableImage
import uiimage.EmojiImage
import uitext.ResourceText
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt

internal class PriveRioStateUpdate(
    private val settings: CalendarViewsSettings,
    private val calendarData: CalendarData,
    private val now: LocalDateTime,
    private val timeHourFormat: TimeHourFormat,
    private val dayFlags: CollapsedHours,
) : (PriveRioState) -> PriveRioState {

    override fun invoke(state: PriveRioState): PriveRioState {
        val weeks = calendarData.weeks.map { week ->
            val weekEpochDay = week.days.first().date.toEpochDay()
            val days = week.days.mapIndexed { dayOfWeekIndex, day ->
                val isPastWeek = week.days.all { it.date < now.toLocalDate() }
                val date = day.date
                // Early and late hours are collapsed unless something happens in them or the user expanded them
                val isEarlyHoursCollapsed = day.events.none { EarlyHours.overlaps(date, it.timeRange) } &&
                    day.timeTracks.none { EarlyHours.overlaps(date, it.toTimeRange(now)) } &&
                    dayFlags.earlyHoursCollapsed.getOrDefault(date, true)
                // An event or time track in these hours forces them open whatever the stored flag
                // says. A date with no stored flag counts as collapsed.
                val isLateHoursCollapsed = day.events.none { LateHours.overlaps(date, it.timeRange) } &&
                    day.timeTracks.none { LateHours.overlaps(date, it.toTimeRange(now)) } &&
                    dayFlags.lateHoursCollapsed.getOrDefault(date, true)
                // A collapsed part of the day is cut from the visible range, so every fraction
                // below is relative to dayStart..dayEnd.
                val dayStart = if (isEarlyHoursCollapsed) EarlyHours.hours.endInclusive else LocalTime.MIN
                val dayEnd = if (isLateHoursCollapsed) LateHours.hours.start else LocalTime.MAX
                val dayRange = dayStart..dayEnd

                val weather = day.weather?.let { UiWeather(it.id, s_2.O(it.description)) }
                val dayOfMonth = s_2.O(date.dayOfMonth.toString())
                val dayOfWeekShort = a_2.R(r_2.G(date.dayOfWeek, DateTimeStyle.Medium)) { it.uppercase() }
                val dayOfWeekFull = a_2.R(r_2.G(date.dayOfWeek, DateTimeStyle.Long)) { it.uppercase() }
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

                val habits = day.habits.map { habit ->
                    val iconRes = when (habit.icon) {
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
                    UiDayHabit(
                        habit.id,
                        s_2.O(habit.name),
                        EmojiImage(habit.emoji),
                        DrawableImage(iconRes),
                        habit.color.toUiColor(),
                        habit.isCompleted,
                    )
                }

                // Height of the shortest event, as a fraction of the visible day
                val minEventHeight = minimumEventDuration.toMillis().toFloat() /
                    Duration.between(dayRange.start, dayRange.endInclusive).toMillis()

                val uiEvents = day.events.map { event ->
                    val progress = fractionRange(event.timeRange, dayRange)
                    val minutes = Duration.between(event.timeRange.start, event.timeRange.endInclusive).toMinutes()
                    // toMinutes truncates. A negative duration falls outside both ranges and
                    // counts as Large.
                    val size = when (minutes) {
                        in 0L until smallEventMaxDuration.toMinutes() -> UiAgendaSize.Small
                        in smallEventMaxDuration.toMinutes() until mediumEventMaxDuration.toMinutes() -> UiAgendaSize.Medium
                        else -> UiAgendaSize.Large
                    }
                    // The x offset starts at 0 and is replaced by the column index during layout.
                    UiDayEvent(
                        event.id,
                        s_2.O(event.title),
                        s_2.O(""),
                        event.color.toUiColor(),
                        event.isTentative,
                        event.isCanceled,
                        Offset(0f, progress.start),
                        Size(1f, progress.endInclusive - progress.start),
                        false,
                        size,
                    )
                }

                // Put each event in the first column that has no event starting close above it
                var columns: List<List<UiDayEvent>> = emptyList()
                for (event in uiEvents) {
                    columns = if (columns.isEmpty()) {
                        listOf(listOf(event))
                    } else {
                        // An event is blocked only by an event in the column whose top is at or
                        // above its own and less than minEventHeight away. Events that merely
                        // overlap in time can share a column.
                        val columnIndex = columns.indexOfFirst { column ->
                            column.none { other ->
                                event.offset.y >= other.offset.y && event.offset.y < other.offset.y + minEventHeight
                            }
                        }
                        if (columnIndex >= 0) {
                            // toMutableList copies, so `columns` inside this block is still the
                            // old list and `columns[columnIndex]` is the original column. removeAt
                            // then add at the same index keeps the column order.
                            columns.toMutableList().apply {
                                removeAt(columnIndex)
                                add(columnIndex, columns[columnIndex] + event)
                            }
                        } else {
                            columns + listOf(listOf(event))
                        }
                    }
                }

                // x is set to the column index for now; the width is applied per group below.
                // sortedBy is stable, so events with equal tops keep their column order.
                val sortedEvents = columns
                    .mapIndexed { columnIndex, column ->
                        column.map { it.copy(offset = it.offset.copy(x = columnIndex.toFloat())) }
                    }
                    .flatten()
                    .sortedBy { it.offset.y }

                // Group consecutive events whose tops are closer than the shortest event height
                var groups: List<List<UiDayEvent>> = emptyList()
                for (event in sortedEvents) {
                    if (groups.isEmpty()) {
                        groups = listOf(listOf(event))
                        continue
                    }
                    val lastGroup = groups.last()
                    val lastY = lastGroup.last().offset.y
                    val y = event.offset.y
                    // Only the last event of the last group is compared, so groups chain. With
                    // tops at 0.10, 0.12 and 0.14 and a minEventHeight of 0.03, all three join one
                    // group even though the first and last are 0.04 apart.
                    groups = if (lastY < y + minEventHeight && y < lastY + minEventHeight) {
                        groups.toMutableList().apply {
                            // The extended group is re-added at the end, so it stays the last
                            // group for the next event.
                            remove(lastGroup)
                            add(lastGroup + event)
                        }
                    } else {
                        groups + listOf(listOf(event))
                    }
                }

                // Events of a group share the width equally between their columns
                val events = groups.flatMap { group ->
                    val columnCount = (group.maxOf { it.offset.x } + 1f).roundToInt()
                    val columnWidth = 1f / columnCount
                    group.map { uiEvent ->
                        val event = day.events.first { it.id == uiEvent.id }
                        // Heights are fractions of the day, so 0.001 absorbs float error when
                        // comparing with the minimum height.
                        val isShort = uiEvent.size.height < minEventHeight + 0.001
                        val startTime = event.timeRange.start
                        // && binds tighter than ||. Only the start time is shown with five or more
                        // columns, or with four or more for a short event.
                        val timeText = if (columnCount > 3 && isShort || columnCount > 4) {
                            r_2.H(startTime.toLocalTime(), timeHourFormat)
                        } else {
                            ResourceText(
                                R.string.shared_event_times_template,
                                listOf(
                                    r_2.H(startTime.toLocalTime(), timeHourFormat),
                                    r_2.H(event.timeRange.endInclusive.toLocalTime(), timeHourFormat),
                                ),
                            )
                        }
                        uiEvent.copy(
                            timeText = timeText,
                            offset = uiEvent.offset.copy(x = uiEvent.offset.x * columnWidth),
                            size = uiEvent.size.copy(width = columnWidth),
                            isShort = isShort,
                        )
                    }
                }

                // Tasks in a single day have no cell placement, hence -1 for start and span.
                // Completed tasks follow open ones.
                val tasks = (day.tasks + day.completedTasks).map { task ->
                    UiDayTask(
                        task.id,
                        s_2.O(task.title),
                        task.color.toUiColor(),
                        task.isCompleted,
                        task.isOverdue,
                        -1,
                        -1,
                        task.toDueText(date..date, timeHourFormat),
                    )
                }

                val reminders = day.reminders.map { reminder ->
                    UiDayReminder(reminder.id, s_2.O(reminder.title), reminder.isDone)
                }

                val countdowns = day.countdowns.map { countdown ->
                    val daysLeft = ChronoUnit.DAYS.between(date, countdown.dateRange.endInclusive).toInt()
                    val title = if (daysLeft > 0) {
                        ResourceText(R.string.countdown_full_title_template, listOf(daysLeft, countdown.title))
                    } else {
                        ResourceText(R.string.countdown_full_title_today_template, listOf(countdown.title))
                    }
                    UiDayCountdown(countdown.countdownId, countdown.eventId, title, countdown.color.toUiColor())
                }

                val dayTimeTracks = day.timeTracks
                    .map { dayTimeTrackItem ->
                        val trackRange = dayTimeTrackItem.toTimeRange(now)
                        // Only the part of the track inside this day is shown
                        val visibleTrack = trackRange.start.coerceAtLeast(date.atStartOfDay())..
                            trackRange.endInclusive.coerceAtMost(date.atTime(LocalTime.MAX))
                        val progress = fractionRange(visibleTrack, dayRange)
                        val visibleRange = progress.endInclusive - progress.start

                        // A track crossing midnight gets Starts on its first day, Ends on its last
                        // day and None on any day in between.
                        val trackBounds = when {
                            trackRange.start.toLocalDate() == date && trackRange.endInclusive.toLocalDate() == date ->
                                UiTimeTrackBounds.StartsEnds
                            trackRange.start.toLocalDate() == date -> UiTimeTrackBounds.Starts
                            trackRange.endInclusive.toLocalDate() == date -> UiTimeTrackBounds.Ends
                            else -> UiTimeTrackBounds.None
                        }
                        when (dayTimeTrackItem) {
                            is TimerDayTimeTrackItem -> UiTimerDayTimeTrack(
                                dayTimeTrackItem.id,
                                dayTimeTrackItem.startedAt,
                                progress.start,
                                visibleRange,
                                trackBounds,
                            )

                            is HabitDayTimeTrackItem -> UiHabitDayTimeTrack(
                                dayTimeTrackItem.id,
                                progress.start,
                                visibleRange,
                                trackBounds,
                            )

                            is CountdownDayTimeTrackItem -> UiCountdownDayTimeTrack(
                                dayTimeTrackItem.id,
                                s_2.O(dayTimeTrackItem.name),
                                progress.start,
                                visibleRange,
                                trackBounds,
                            )
                        }
                    }
                    .sortedBy { it.offsetTop }

                val note = day.note?.let { RichText(it) }
                // The current-time marker is only set on today's date.
                val currentTime = if (date == now.toLocalDate()) now.toLocalTime() else null

                UiDay(
                    date.toEpochDay(),
                    date,
                    weather,
                    dayOfMonth,
                    dayOfWeekShort,
                    dayOfWeekFull,
                    monthShort,
                    monthFull,
                    habits,
                    countdowns,
                    events,
                    tasks,
                    reminders,
                    dayTimeTracks,
                    note,
                    currentTime,
                    timeHourFormat,
                    date.dayOfMonth == 1,
                    !isPastWeek,
                    !isPastWeek || day.reminders.isNotEmpty(),
                    dayRange,
                    isEarlyHoursCollapsed,
                    isLateHoursCollapsed,
                )
            }

            // Sorting by start date is what lets the row packing below check only the start cell.
            val weekTasks = (week.tasks + week.completedTasks)
                .sortedBy { it.dateRange.start }
                .map { task ->
                    val dates = week.days.map { it.date }
                    // A task that began before this week starts at cell 0, and one ending after it
                    // ends at cell 6. Cells 2 to 4 give a span of 3.
                    val startCell = dates.indexOf(task.dateRange.start).takeIf { it >= 0 } ?: 0
                    val endCell = dates.indexOf(task.dateRange.endInclusive).takeIf { it >= 0 } ?: 6
                    UiDayTask(
                        task.id,
                        s_2.O(task.title),
                        task.color.toUiColor(),
                        task.isCompleted,
                        task.isOverdue,
                        startCell,
                        endCell - startCell + 1,
                        task.toDueText(week.days.first().date..week.days.last().date, timeHourFormat),
                    )
                }

            // Put each task in the first row where no task covers its start cell
            var taskRows: List<List<UiDayTask>> = emptyList()
            for (task in weekTasks) {
                if (taskRows.isEmpty()) {
                    taskRows = listOf(listOf(task))
                    continue
                }
                // Tasks are sorted by start, so every task already in a row starts at or before
                // this one. It clashes only if its start cell lies inside another task's
                // [startCell, startCell + cellSpan).
                val rowIndex = taskRows.indexOfFirst { row ->
                    row.none { other -> task.startCell in other.startCell until other.cellSpan + other.startCell }
                }
                taskRows = if (rowIndex >= 0) {
                    taskRows.toMutableList().apply {
                        removeAt(rowIndex)
                        add(rowIndex, taskRows[rowIndex] + task)
                    }
                } else {
                    taskRows + listOf(listOf(task))
                }
            }

            // The last argument marks the week that contains today.
            UiWeek(weekEpochDay, days, taskRows, week.days.any { it.date == now.toLocalDate() })
        }

        val years = calendarData.years.map { calendarYear ->
            val today = now.toLocalDate()
            val year = calendarYear.year
            val title = s_2.O(year.value.toString())
            val months = buildList {
                val monthsData = calendarYear.months
                if (monthsData.isNotEmpty()) {
                    // Months before the first loaded month stay empty
                    addAll((1 until monthsData.first().month.value).map { emptyUiMonth(YearMonth.of(year.value, it)) })
                    addAll(
                        monthsData.map { monthData ->
                            monthData.toUiMonth(
                                YearMonth.of(year.value, monthData.month),
                                today.year == year.value && today.month == monthData.month,
                                true,
                            )
                        },
                    )
                    // This range is empty when the last loaded month is December.
                    addAll(((monthsData.last().month.value + 1)..12).map { emptyUiMonth(YearMonth.of(year.value, it)) })
                } else {
                    // A year with no loaded months still shows all 12 months, all empty.
                    addAll((1..12).map { emptyUiMonth(YearMonth.of(year.value, it)) })
                }
            }
            UiYear(year, year.value.toLong(), title, months)
        }

        return PriveRioState(
            now,
            weeks,
            years,
            settings.allDaysExpanded,
            settings.isScheduleVisible,
            timeHourFormat,
            false,
            null,
        )
    }
}
