package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction
import com.evberio.heycalendar.feature.priverio.model.UiNighttime
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction
import com.evberio.heycalendar.feature.priverio.ui.calendarColor
import com.evberio.heycalendar.feature.priverio.ui.themeColor
import com.evberio.heycalendar.feature.priverio.ui.themeColors
import com.evberio.heycalendar.library.models.models.EventId
import com.evberio.heycalendar.library.models.models.HabitId
import com.evberio.heycalendar.library.models.models.TimeTrackId
import com.evberio.heycalendar.library.models.models.TodoId
import com.evberio.heycalendar.library.resources.R
import java.time.LocalDate
import java.time.LocalTime
import priverio.ui.Habit
import priverio.ui.TimedEvent
import priverio.ui.UiCompletedTimeTrack
import priverio.ui.UiOngoingTimeTrack
import priverio.ui.UiStoppedTimeTrack
import priverio.ui.UiDay

/** Height of one hour of the timeline. */
private val HourHeight = 48.dp

/** Width of the hour labels left of the timeline. */
private val HourLabelWidth = 48.dp

/** Height of a folded nighttime row. */
private val NighttimeRowHeight = 40.dp

/**
 * One day of the pager: its header and menu, all-day events, countdowns and habits, then the
 * events as a timeline or an agenda, then the week's todos.
 */
@Composable
internal fun DayPage(
    day: UiDay,
    timelineLayout: Boolean,
    onEventClick: (EventId) -> Unit,
    onToggleHabit: (HabitId, LocalDate, Boolean) -> Unit,
    onToggleTodo: (TodoId, Boolean) -> Unit,
    onRenameDay: (UiDay) -> Unit,
    onBackgroundImageAction: (LocalDate, UiBackgroundImageAction) -> Unit,
    onShowJournal: (LocalDate) -> Unit,
    onAddEvent: (LocalDate) -> Unit,
    onDismissNighttime: (LocalDate, UiNighttime) -> Unit,
    timeTrackAction: UiTimeTrackAction,
    onTimeTrackAction: (UiTimeTrackAction) -> Unit,
    onEditTimeTrack: (TimeTrackId) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    val colors = themeColors
    Box(modifier = Modifier.fillMaxSize().background(themeColor(colors.background))) {
        val image = day.backgroundImage?.url
        if (image != null) {
            AsyncImage(
                model = image,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize().alpha(0.3f),
            )
        }
        Column(modifier = Modifier.fillMaxSize()) {
            DayHeader(day, onRenameDay, onBackgroundImageAction, onShowJournal, onAddEvent, timeTrackAction, onTimeTrackAction, onPrevious, onNext)
            day.allDayEvents.forEach { event ->
                EventChip(
                    title = event.title.resolve(),
                    subtitle = null,
                    color = calendarColor(event.color),
                    maybe = event.maybe,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 2.dp)
                        .clickable { onEventClick(event.id) },
                )
            }
            day.countdowns.forEach { countdown ->
                Text(
                    text = countdown.title.resolve(),
                    style = MaterialTheme.typography.bodySmall,
                    color = calendarColor(countdown.color),
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 2.dp)
                        .clickable { onEventClick(countdown.eventId) },
                )
            }
            if (day.habits.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                ) {
                    day.habits.forEach { habit ->
                        HabitButton(habit, onToggle = { onToggleHabit(habit.id, day.date, !habit.completed) })
                    }
                }
            }
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                if (timelineLayout) {
                    DayTimeline(day, onEventClick, onDismissNighttime, onEditTimeTrack)
                } else {
                    DayAgenda(day, onEventClick)
                }
            }
            if (day.todos.isNotEmpty()) {
                Column(modifier = Modifier.fillMaxWidth().background(themeColor(colors.surfaceSecondary))) {
                    day.todos.forEach { todo ->
                        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                            Checkbox(checked = todo.completed, onCheckedChange = { onToggleTodo(todo.id, it) })
                            Text(
                                text = todo.title.resolve(),
                                style = MaterialTheme.typography.bodyMedium,
                                color = themeColor(colors.textColor),
                                modifier = Modifier.alpha(if (todo.completed) 0.5f else 1f),
                            )
                        }
                    }
                }
            }
        }
    }
}

// The day's name and number, its own title (a tap renames it) and the day menu.
@Composable
private fun DayHeader(
    day: UiDay,
    onRenameDay: (UiDay) -> Unit,
    onBackgroundImageAction: (LocalDate, UiBackgroundImageAction) -> Unit,
    onShowJournal: (LocalDate) -> Unit,
    onAddEvent: (LocalDate) -> Unit,
    timeTrackAction: UiTimeTrackAction,
    onTimeTrackAction: (UiTimeTrackAction) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    val colors = themeColors
    var menuVisible by remember { mutableStateOf(false) }
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp)) {
        IconButton(onClick = onPrevious) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, stringResource(R.string.accessibility_go_to_previous_day))
        }
        Column(modifier = Modifier.weight(1f).clickable { onRenameDay(day) }) {
            Text(
                text = "${day.dayNameFull.resolve()} ${day.dayNumber.resolve()}",
                style = MaterialTheme.typography.titleMedium,
                color = themeColor(if (day.hasTodayTime) colors.calendarNow else colors.textColor),
            )
            val title = day.customTitle?.title ?: day.monthNameTwoLines
            if (title != null) {
                Text(
                    text = title.resolve(),
                    style = MaterialTheme.typography.bodySmall,
                    color = themeColor(colors.textColor),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        IconButton(onClick = onNext) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, stringResource(R.string.accessibility_go_to_next_day))
        }
        Box {
            IconButton(onClick = { menuVisible = true }) {
                Icon(Icons.Filled.MoreVert, stringResource(R.string.accessibility_day_context_menu))
            }
            DropdownMenu(expanded = menuVisible, onDismissRequest = { menuVisible = false }) {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.add_menu_event)) },
                    onClick = { menuVisible = false; onAddEvent(day.date) },
                )
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.day_context_menu_rename_day)) },
                    onClick = { menuVisible = false; onRenameDay(day) },
                )
                DropdownMenuItem(
                    text = {
                        Text(
                            stringResource(
                                when (day.backgroundImageAction) {
                                    UiBackgroundImageAction.Upload -> R.string.day_context_menu_background_image_add
                                    UiBackgroundImageAction.Remove -> R.string.day_context_menu_background_image_remove
                                },
                            ),
                        )
                    },
                    onClick = { menuVisible = false; onBackgroundImageAction(day.date, day.backgroundImageAction) },
                )
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.day_context_menu_journal)) },
                    onClick = { menuVisible = false; onShowJournal(day.date) },
                )
                // Time tracking starts and stops now, so only today's menu offers it.
                if (day.hasTodayTime) {
                    DropdownMenuItem(
                        text = { Text(timeTrackAction.text.resolve()) },
                        onClick = { menuVisible = false; onTimeTrackAction(timeTrackAction) },
                    )
                }
            }
        }
    }
}

// A habit's icon in its calendar color, filled when done on this day; a tap toggles it.
@Composable
private fun HabitButton(habit: Habit, onToggle: () -> Unit) {
    val color = calendarColor(habit.color)
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(if (habit.completed) color else color.copy(alpha = 0.15f))
            .clickable(onClick = onToggle),
    ) {
        AsyncImage(
            model = habit.iconUrl,
            contentDescription = habit.title.resolve(),
            placeholder = painterResource(habit.fallbackIcon),
            error = painterResource(habit.fallbackIcon),
            fallback = painterResource(habit.fallbackIcon),
            modifier = Modifier.size(20.dp),
        )
    }
}

// The hours of the day with the events and time tracks placed on them, folded nighttime rows at
// either end, and a line at the current time on today.
@Composable
private fun DayTimeline(
    day: UiDay,
    onEventClick: (EventId) -> Unit,
    onDismissNighttime: (LocalDate, UiNighttime) -> Unit,
    onEditTimeTrack: (TimeTrackId) -> Unit,
) {
    val colors = themeColors
    val range = day.displayRange
    val firstHour = range.start.hour
    val lastHour = if (range.endInclusive == LocalTime.MAX) 24 else range.endInclusive.hour
    val hours = lastHour - firstHour
    val timelineHeight = HourHeight * hours
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    // Opens on the current time on today, and on the first event otherwise.
    androidx.compose.runtime.LaunchedEffect(day.key) {
        val fraction = day.todayTime?.let { time -> (time.toSecondOfDay() - range.start.toSecondOfDay()).toFloat() / (hours * 3600) }
            ?: day.timedEvents.firstOrNull()?.relativeStart
            ?: 0f
        scrollState.scrollTo(with(density) { (timelineHeight * fraction.coerceIn(0f, 1f) - HourHeight).toPx() }.toInt().coerceAtLeast(0))
    }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
        if (day.morningNighttimeEnabled) {
            NighttimeRow(onDismiss = { onDismissNighttime(day.date, UiNighttime.Morning) })
        }
        Box(modifier = Modifier.fillMaxWidth().height(timelineHeight)) {
            for (hour in 0 until hours) {
                Row(modifier = Modifier.offset(y = HourHeight * hour).fillMaxWidth().height(HourHeight)) {
                    Text(
                        text = LocalTime.of(firstHour + hour, 0).format(java.time.format.DateTimeFormatter.ofPattern(day.timeFormat.pattern)),
                        style = MaterialTheme.typography.labelSmall,
                        color = themeColor(colors.textColor).copy(alpha = 0.6f),
                        modifier = Modifier.width(HourLabelWidth).padding(start = 4.dp),
                    )
                    Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(themeColor(colors.outline)))
                }
            }
            day.timeTracks.forEach { track ->
                // A tap opens the track's detail sheet.
                val trackId = when (track) {
                    is UiCompletedTimeTrack -> track.id
                    is UiStoppedTimeTrack -> track.id
                    is UiOngoingTimeTrack -> track.id
                }
                val trackLabel = stringResource(if (track is UiOngoingTimeTrack) R.string.accessibility_ongoing_time_track_button else R.string.time_track_title)
                Box(
                    modifier = Modifier
                        .offset(x = HourLabelWidth, y = timelineHeight * track.relativeStart)
                        .width(6.dp)
                        .height(maxOf(timelineHeight * track.relativeSize, 4.dp))
                        .background(themeColor(colors.calendarTimeTrack), RoundedCornerShape(3.dp))
                        .semantics { contentDescription = trackLabel }
                        .clickable { onEditTimeTrack(trackId) },
                )
                if (track is UiCompletedTimeTrack) {
                    Text(
                        text = track.title.resolve(),
                        style = MaterialTheme.typography.labelSmall,
                        color = themeColor(colors.calendarTimeTrack),
                        modifier = Modifier
                            .offset(x = HourLabelWidth + 8.dp, y = timelineHeight * track.relativeStart)
                            .clickable { onEditTimeTrack(track.id) },
                    )
                }
            }
            day.timedEvents.forEach { event ->
                TimelineEvent(
                    event = event,
                    top = timelineHeight * event.relativeStart,
                    height = maxOf(timelineHeight * event.relativeSize, HourHeight / 2),
                    onClick = { onEventClick(event.id) },
                )
            }
            val now = day.todayTime
            if (now != null && now >= range.start && now <= range.endInclusive) {
                val fraction = (now.toSecondOfDay() - range.start.toSecondOfDay()).toFloat() / (hours * 3600)
                Box(
                    modifier = Modifier
                        .offset(x = HourLabelWidth, y = timelineHeight * fraction)
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(themeColor(colors.calendarNow)),
                )
            }
        }
        if (day.eveningNighttimeEnabled) {
            NighttimeRow(onDismiss = { onDismissNighttime(day.date, UiNighttime.Evening) })
        }
    }
}

@Composable
private fun TimelineEvent(event: TimedEvent, top: Dp, height: Dp, onClick: () -> Unit) {
    EventChip(
        title = event.title.resolve(),
        subtitle = event.timeRangeTitle,
        color = calendarColor(event.color),
        maybe = event.maybe,
        modifier = Modifier
            .offset(x = HourLabelWidth + 12.dp, y = top)
            .padding(end = 8.dp)
            .fillMaxWidth()
            .height(height)
            .clickable(onClick = onClick),
    )
}

// The folded early or late hours; the close button unfolds them for this day.
@Composable
private fun NighttimeRow(onDismiss: () -> Unit) {
    val colors = themeColors
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().height(NighttimeRowHeight).background(themeColor(colors.calendarNighttime)),
    ) {
        Text(
            text = stringResource(R.string.nighttime_title),
            style = MaterialTheme.typography.labelMedium,
            color = themeColor(colors.calendarOnNighttime),
            modifier = Modifier.weight(1f).padding(start = HourLabelWidth),
        )
        IconButton(onClick = onDismiss) {
            Icon(Icons.Filled.Close, stringResource(R.string.accessibility_dismiss_nighttime), tint = themeColor(colors.calendarOnNighttime))
        }
    }
}

// The events in time order with their times, or "nothing scheduled".
@Composable
private fun DayAgenda(day: UiDay, onEventClick: (EventId) -> Unit) {
    val colors = themeColors
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
        if (day.noEvents) {
            Text(
                text = stringResource(R.string.accessibility_nothing_scheduled),
                style = MaterialTheme.typography.bodyMedium,
                color = themeColor(colors.textColor).copy(alpha = 0.6f),
                modifier = Modifier.padding(vertical = 24.dp).align(Alignment.CenterHorizontally),
            )
        }
        day.timedEvents.forEach { event ->
            EventChip(
                title = event.title.resolve(),
                subtitle = event.timeRangeTitle,
                color = calendarColor(event.color),
                maybe = event.maybe,
                modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp).clickable { onEventClick(event.id) },
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

// An event in its calendar color; a "maybe" event is only outlined in it.
@Composable
private fun EventChip(title: String, subtitle: String?, color: androidx.compose.ui.graphics.Color, maybe: Boolean, modifier: Modifier) {
    val colors = themeColors
    val shape = RoundedCornerShape(6.dp)
    Column(
        modifier = modifier
            .clip(shape)
            .background(if (maybe) color.copy(alpha = 0.2f) else color, shape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        val textColor = themeColor(if (maybe) colors.calendarOnMaybeEvent else colors.calendarOnEvent)
        Text(text = title, style = MaterialTheme.typography.bodyMedium, color = textColor, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (subtitle != null) {
            Text(text = subtitle, style = MaterialTheme.typography.labelSmall, color = textColor, maxLines = 1)
        }
    }
}
