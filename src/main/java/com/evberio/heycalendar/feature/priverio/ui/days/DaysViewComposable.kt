package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import priverio.ui.HourRowType
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import java.time.LocalDate
import priverio.ui.DaySelection
import priverio.ui.UiDay
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.o_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.composed
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.calendar.colors.CalendarColorMapper
import app.ui.helpers.asComposable
import app.ui.helpers.callComposable
import coil.compose.AsyncImage
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction
import com.evberio.heycalendar.feature.priverio.ui.calendarColor
import com.evberio.heycalendar.library.models.models.HabitId
import com.evberio.heycalendar.library.resources.R
import com.evberio.heycalendar.library.models.models.TimeTrackId
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.LocalTime
import priverio.ui.AllDayEvent
import priverio.ui.Habit
import priverio.ui.TimeTrack
import priverio.ui.TimedEvent
import priverio.ui.UiCompletedTimeTrack
import priverio.ui.UiOngoingTimeTrack
import priverio.ui.UiStoppedTimeTrack
import text.rep.LiteralTextRep
import text.rep.SearchText
import text.rep.TransformedTextRep
import theme.LocalAlphas
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

/*
 * The days pager (DaysView) and the day's composables that the first commit's day view, timeline and their restart lambdas call
 * and that exist nowhere else, written from those callers: the header (DayColumn with DayTitle),
 * its drag handle and habit strip, the events of the day (TimedEvents with AllDayEvents) and a
 * time track on the timeline (TimeTrackItem).
 */

/**
 * The days, one page each ([DaysPagerContent]). The pager follows the selected day of
 * [timeTrackState] (its index grows on every selection, so selecting the same day again scrolls
 * back to it) and reports the day it settles on; dismissed nighttime comes back on each page
 * change. [timelineLayout] shows the days' timelines, [timestamp] renews the pages' auto-scroll.
 */
@Composable
fun DaysView(
    days: List<UiDay>,
    scrollableState: androidx.compose.foundation.gestures.f_2?,
    timelineLayout: Boolean,
    today: Boolean,
    timeTrackState: IndexedValue<DaySelection>,
    timestamp: Long,
    timeTrackAction: UiTimeTrackAction,
    onDateSelected: (DaySelection) -> Unit,
    onEventClick: (Long, HabitId, Boolean) -> Unit,
    onTimeSelected: (Long) -> Unit,
    onExpandedChange: (Boolean) -> Unit,
    onTimeTrackDateRequest: (Long) -> Unit,
    onDeleteTimeTrackRequest: (TimeTrackId?) -> Unit,
    onAction: (Any) -> Unit,
    onLoadMore: (Boolean, Long) -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onTextChange: (LocalDate) -> Unit,
    onDismiss: () -> Unit,
    onSave: (Boolean, Long) -> Unit,
    onDelete: (Any?) -> Unit,
    modifier: Modifier,
) {
    val selectedIndex = days.indexOfFirst { it.key == timeTrackState.value.key }.coerceAtLeast(0)
    val pagerState = rememberSaveable(saver = androidx.compose.foundation.pager.b_2.Saver) {
        androidx.compose.foundation.pager.b_2(selectedIndex, 0f) { days.size }
    }.apply { pageCountState.value = { days.size } }
    val coroutineScope = rememberCoroutineScope()
    val scope = remember(coroutineScope) { j7.c_2(coroutineScope.coroutineContext) }
    val currentOnDateSelected = rememberUpdatedState(onDateSelected)
    val currentOnMonthChange = rememberUpdatedState(onTextChange)
    val currentOnResetNighttime = rememberUpdatedState(onDismiss)
    // A new selection, not a new days list, scrolls: an update of the days leaves a page change under way alone. The
    // day the pager itself reports (halfway through a slide) is already its page, and the slide goes on to its end.
    LaunchedEffect(timeTrackState) {
        if (timeTrackState.value.key != days.getOrNull(pagerState.currentPage)?.key) scrollToCurrentDay(timeTrackState.value, days, pagerState)
    }
    LaunchedEffect(days, pagerState) { syncCurrentDayChanges(days, pagerState, currentOnDateSelected) }
    LaunchedEffect(days, pagerState) { syncMonthChanges(days, pagerState, currentOnMonthChange) }
    LaunchedEffect(pagerState) { syncResetNighttime(pagerState, currentOnResetNighttime) }
    val page = DaysPagerContent(
        days as? ArrayList<UiDay> ?: ArrayList(days),
        scrollableState,
        timelineLayout,
        pagerState,
        timestamp,
        timeTrackAction,
        onAction,
        onEventClick,
        onTimeSelected,
        onExpandedChange,
        onLoadMore,
        onSave,
        onRetry,
        onBack,
        onDeleteTimeTrackRequest,
        onTimeTrackDateRequest,
        scope,
    )
    @Suppress("UNCHECKED_CAST")
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        key = { index -> days[index].key.value },
        pageContent = page as @Composable PagerScope.(Int) -> Unit,
    )
}

/**
 * [DaysView] in the form the screen's CalendarDaysContent calls it: its callbacks as that caller
 * types them, the modifier, the composer and the changed flags given explicitly.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("DaysViewOf")
fun DaysView(
    days: List<UiDay>,
    scrollableState: androidx.compose.foundation.gestures.f_2?,
    timelineLayout: Boolean,
    today: Boolean,
    timeTrackState: IndexedValue<DaySelection>,
    timestamp: Long,
    timeTrackAction: UiTimeTrackAction,
    onDateSelected: (DaySelection) -> Unit,
    onEventClick: (Any?, Any?, Any?) -> Unit,
    onTimeSelected: (DaySelection) -> Unit,
    onExpandedChange: (Any?) -> Unit,
    onTimeTrackDateRequest: (Any?) -> Unit,
    onDeleteTimeTrackRequest: (Any?) -> Unit,
    onAction: (UiTimeTrackAction) -> Unit,
    onLoadMore: (LocalDate, Int) -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onTextChange: (androidx.compose.ui.text.input.TextFieldValue) -> Unit,
    onDismiss: () -> Unit,
    onSave: (Any?, Any?) -> Unit,
    onDelete: (Any?) -> Unit,
    p2: Modifier,
    p3: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
) = callComposable(p3) {
    DaysView(
        days, scrollableState, timelineLayout, today, timeTrackState, timestamp, timeTrackAction, onDateSelected,
        onEventClick, onTimeSelected as (Long) -> Unit, onExpandedChange, onTimeTrackDateRequest, onDeleteTimeTrackRequest,
        onAction as (Any) -> Unit, onLoadMore as (Boolean, Long) -> Unit, onRetry, onBack, onTextChange as (LocalDate) -> Unit,
        onDismiss, onSave, onDelete, p2,
    )
}

/** The grab bar over the day's header, shown while the header can be dragged. */
@Composable
fun DragHandle(modifier: Modifier) {
    Box(
        modifier
            .size(width = 32.dp, height = 4.dp)
            .background(LocalColors.current.outline, RoundedCornerShape(2.dp)),
    )
}

/**
 * The day's header: the chevrons to the previous and next day around the day's title, the start
 * button of a time track on today, and the day menu (rename, journal, background image, time
 * track) whose items are [DayScreenContent]'s menu kind.
 */
@Composable
fun DayColumn(
    dayName: TransformedTextRep,
    dayNumber: LiteralTextRep,
    title: SearchText?,
    isInteractive: Boolean,
    isToday: Boolean,
    timelineLayout: Boolean,
    scrollableState: androidx.compose.foundation.gestures.AnchoredDraggableState<*>?,
    backgroundImageAction: UiBackgroundImageAction,
    timeTrackAction: UiTimeTrackAction,
    onRenameDay: () -> Unit,
    onToggleTimelineLayout: (Boolean) -> Unit,
    onBackgroundImageAction: (Boolean) -> Unit,
    onTimeTrack: (Boolean) -> Unit,
    onShowJournal: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier,
) {
    var menuVisible by remember { mutableStateOf(false) }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onPrevious) { asComposable(DayToolbarComposables.previousDayIcon)() }
        DayTitle(
            dayName,
            dayNumber,
            LocalTypography.current.title,
            isInteractive,
            isToday,
            timelineLayout,
            Modifier.weight(1f).clickable(onClick = onRenameDay),
        )
        if (title != null) {
            Text(
                title.resolve().toString(),
                Modifier.weight(1f),
                color = LocalColors.current.secondaryText,
                style = LocalTypography.current.bodyS,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        IconButton(onClick = onNext) { asComposable(DayToolbarComposables.nextDayIcon)() }
        IconButton(onClick = { onToggleTimelineLayout(!timelineLayout) }) { DayStateContent(timelineLayout, 0)(currentComposer, 0) }
        if (isToday && timeTrackAction == UiTimeTrackAction.Start) {
            IconButton(onClick = { onTimeTrack(true) }) { asComposable(DayTimeTrackComposables.startTimeTrackIcon)() }
        }
        Box {
            IconButton(onClick = { menuVisible = true }) { asComposable(DayToolbarComposables.contextMenuIcon)() }
            DayActionsSheet(
                menuVisible,
                backgroundImageAction,
                timeTrackAction,
                { menuVisible = false; onRenameDay() },
                { menuVisible = false; onShowJournal() },
                { action -> menuVisible = false; onBackgroundImageAction(action == UiBackgroundImageAction.Upload) },
                { action -> menuVisible = false; onTimeTrack(action == UiTimeTrackAction.Start) },
                { menuVisible = false },
                Modifier,
            )
        }
    }
}

/**
 * The day menu, shown while [expanded]: its items are [DayScreenContent]'s menu kind (rename,
 * journal, the background image action and the time track action); [onDismiss] closes it.
 */
@Composable
fun DayActionsSheet(
    expanded: Boolean,
    backgroundImageAction: UiBackgroundImageAction,
    timeTrackAction: UiTimeTrackAction,
    onRenameDay: () -> Any?,
    onShowJournal: () -> Any?,
    onBackgroundImageAction: (Any?) -> Any?,
    onTimeTrackAction: (Any?) -> Any?,
    onDismiss: () -> Any?,
    modifier: Modifier,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = { onDismiss() }, modifier = modifier) {
        val items = DayScreenContent(
            { onRenameDay() },
            { onShowJournal() },
            { action: UiBackgroundImageAction -> onBackgroundImageAction(action) },
            backgroundImageAction,
            { action: UiTimeTrackAction -> onTimeTrackAction(action) },
            timeTrackAction,
        )
        items(androidx.compose.foundation.layout.v_2.a, o_2.wrap(currentComposer), 0)
    }
}

/** The day's name and number, the number on a badge on today. */
@Composable
fun DayTitle(
    dayName: TransformedTextRep,
    dayNumber: LiteralTextRep,
    style: TextStyle,
    isInteractive: Boolean,
    isToday: Boolean,
    timelineLayout: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
        Text(dayName.resolve(), style = style, color = LocalColors.current.primaryText)
        Text(
            dayNumber.resolve(),
            modifier = if (isToday) {
                Modifier.background(LocalColors.current.highlight, CircleShape).padding(horizontal = LocalDimensions.current.spacingSmall)
            } else {
                Modifier
            },
            style = style,
            color = if (isToday) LocalColors.current.highlightedText else LocalColors.current.primaryText,
        )
    }
}

/** The day's habits, each its icon in its calendar color, filled once done; a tap toggles it. */
@Composable
fun HabitStrings(habits: ArrayList<Habit>, onToggleHabit: (HabitId, Boolean) -> Unit, modifier: Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
        for (habit in habits) {
            val color = calendarColor(habit.color)
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(LocalDimensions.current.habitRowSize.height)
                    .clip(CircleShape)
                    .background(if (habit.completed) color else color.copy(alpha = LocalAlphas.current.alphaXS))
                    .clickable { onToggleHabit(habit.id, !habit.completed) },
            ) {
                AsyncImage(
                    model = habit.iconUrl,
                    contentDescription = habit.title.resolve(),
                    placeholder = painterResource(habit.fallbackIcon),
                    error = painterResource(habit.fallbackIcon),
                    fallback = painterResource(habit.fallbackIcon),
                    modifier = Modifier.size(LocalDimensions.current.habitRowSize.height / 2),
                )
            }
        }
    }
}

/**
 * The events of the day: the timeline with the all-day events under it while [showTimeline], the
 * all-day events and timed events as a list otherwise ([DayListContent] for either).
 */
@Composable
fun TimedEvents(
    timedEvents: ArrayList<TimedEvent>,
    timeTracks: List<TimeTrack>,
    eventsKey: String,
    allDayEvents: ArrayList<AllDayEvent>,
    displayRange: ClosedRange<LocalTime>,
    morningNighttimeEnabled: Boolean,
    eveningNighttimeEnabled: Boolean,
    todayTime: LocalTime?,
    timeFormat: TimeHourFormat,
    hasBackgroundImage: Boolean,
    noEvents: Boolean,
    showTimeline: Boolean,
    autoScrollKey: String,
    autoScrollOffset: Float,
    onEventClick: (Any) -> Unit,
    onDismissNighttime: (Boolean) -> Unit,
    onStartTimeTrack: () -> Unit,
    onStopTimeTrack: () -> Unit,
    onEditTimeTrack: (TimeTrackId?) -> Unit,
    modifier: Modifier,
) {
    val content = DayListContent(
        timedEvents,
        allDayEvents,
        { event -> onEventClick(if (event is TimedEvent) event.id else (event as AllDayEvent).id) },
        timeTracks,
        eventsKey,
        displayRange,
        morningNighttimeEnabled,
        eveningNighttimeEnabled,
        todayTime,
        timeFormat,
        hasBackgroundImage,
        noEvents,
        autoScrollKey,
        { morning -> onDismissNighttime(morning as Boolean) },
        onStartTimeTrack,
        onStopTimeTrack,
        { track -> onEditTimeTrack((track as? UiCompletedTimeTrack)?.id ?: (track as? UiStoppedTimeTrack)?.id) },
        autoScrollOffset,
    )
    Crossfade(showTimeline, modifier, label = "TimedEvents") { timeline ->
        content(timeline, o_2.wrap(currentComposer), 0)
    }
}

/** The all-day events of the day with its timed events after them, as a list. */
@Composable
fun AllDayEvents(
    timedEvents: ArrayList<*>,
    allDayEvents: ArrayList<*>,
    onEventClick: (Any?) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier.padding(horizontal = LocalDimensions.current.spacingSmall, vertical = LocalDimensions.current.eventListVerticalPadding),
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacingSmall),
    ) {
        if (allDayEvents.isEmpty() && timedEvents.isEmpty()) AllDayEvents(Modifier.fillMaxWidth().weight(1f))
        for (event in allDayEvents) {
            DayEvent(event as AllDayEvent, onEventClick, Modifier.fillMaxWidth())
        }
        for (event in timedEvents) {
            event as TimedEvent
            EventDetail(event, event.maybe, false, onEventClick, Modifier.fillMaxWidth())
        }
    }
}

/** The day's list with no events: the "nothing scheduled" picture ([DayCellContentFactory]'s modifier). */
@Composable
fun AllDayEvents(modifier: Modifier) {
    Box(
        androidx.compose.ui.a_2.b(
            androidx.compose.ui.ModifierRef.of(modifier),
            androidx.compose.ui.platform.e0_2.a,
            DayCellContentFactory.accessibilityModifier,
        ),
    )
}

/**
 * A time track on the timeline: the running one with a stop button, a completed one (its title)
 * or a stopped one not yet saved opening its editor when tapped.
 */
@Composable
fun TimeTrackItem(
    timeTrack: TimeTrack,
    onStopTimeTrack: () -> Unit,
    onEditTimeTrack: (TimeTrack) -> Unit,
    modifier: Modifier,
) {
    val colors = LocalColors.current
    Box(
        modifier
            .background(colors.timeTrackButtonBackground.copy(alpha = LocalAlphas.current.subtle), RoundedCornerShape(LocalDimensions.current.cornerRadius))
            .border(borderWidth, colors.timeTrackButtonBackground, RoundedCornerShape(LocalDimensions.current.cornerRadius))
            .clickable(enabled = timeTrack !is UiOngoingTimeTrack) { onEditTimeTrack(timeTrack) },
        contentAlignment = Alignment.TopStart,
    ) {
        when (timeTrack) {
            is UiOngoingTimeTrack -> IconButton(onClick = onStopTimeTrack) {
                asComposable(DayTimeTrackComposables.startTimeTrackIcon)()
            }
            is UiCompletedTimeTrack -> Text(
                timeTrack.title.string,
                Modifier.padding(eventContentPadding()),
                style = getSubtitleTextStyle(false),
                color = colors.timeTrackButtonContent,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            is UiStoppedTimeTrack -> Text(
                stringResource(R.string.time_track_title),
                Modifier.padding(eventContentPadding()),
                style = getSubtitleTextStyle(false),
                color = colors.timeTrackButtonContent,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** A day's timeline set in from the page's edges, so the day's background image frames it. */
@Composable
fun Modifier.insetEdges(): Modifier = padding(horizontal = LocalDimensions.current.spacingSmall)

/**
 * A nighttime row of the timeline ([nighttime] the morning or the evening): folded into [height]
 * (raw dp, of an hour [hourHeight]) with the night sky and its title while [enabled]; dismissed,
 * it unfolds to its hours ([animateNighttime]) and the sky fades. A tap hands on the row to
 * [onDismiss].
 */
@Composable
fun Nighttime(
    nighttime: HourRowType,
    enabled: Boolean,
    height: Float,
    hourHeight: Float,
    onDismiss: (Any) -> Unit,
    modifier: Modifier,
) {
    val scaleY = remember { Animatable(1f) }
    val contentAlpha = remember { Animatable(1f) }
    LaunchedEffect(enabled) { animateNighttime(enabled, scaleY, contentAlpha, nighttime, height / hourHeight) }
    Box(androidx.compose.ui.graphics.C_2.u(modifier, GraphicsLayerAlpha(androidx.compose.animation.core.a_2(scaleY), 0f))) {
        NightTimeContent(onDismiss, nighttime, androidx.compose.animation.core.a_2(contentAlpha), height)(this, o_2.wrap(currentComposer), 0)
    }
}

/** The highlight around a highlighted event of the agenda, in [color] (packed). */
fun eventHighlight(color: Long): androidx.compose.ui.q_2 = androidx.compose.ui.ModifierRef.of(
    Modifier.composed {
        val context = LocalContext.current
        drawWithCache { EventHighlightDrawer(context, Color(color.toULong()), 0)(this) as DrawResult }
    },
)

/** The padding between an event block's edge and its texts. */
@Composable
fun eventContentPadding(): Dp = DayConstants.tinySpacing.dp

/** The style of the timeline's hour labels. */
@Composable
fun timeLabelTextStyle(): TextStyle = LocalTypography.current.caption

/** Sets the state behind a remembered flag of the days view. */
fun setStateFlag(state: androidx.compose.runtime.e0_2<Any?>, value: Boolean) = state.setValue(value)

