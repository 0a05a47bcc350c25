package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction
import com.evberio.heycalendar.feature.priverio.ui.screen.GridDragState
import com.evberio.heycalendar.feature.priverio.ui.screen.topCornerRadius
import com.evberio.shared.library.seti.component.NetworkImage
import com.bumptech.glide.c_2
import com.evberio.heycalendar.library.models.models.HabitId
import com.evberio.heycalendar.library.models.models.TimeTrackId
import priverio.ui.UiDay as Day
import todos.TodoStrings

/**
 * Single calendar day view with time-based event grid.
 *
 * @param day Day to display
 * @param scrollableState Optional drag state for expanding and collapsing the grid
 * @param isInteractive Whether the calendar is interactive
 * @param autoScrollKey Key to trigger auto-scroll
 * @param onEventClick Called when an event is clicked
 * @param onRenameDay Called when the day is renamed
 * @param modifier Modifier for the day item
 */
@Composable
fun DayContent(
    day: Day,
    scrollableState: AnchoredDraggableState<GridDragState>?,
    isInteractive: Boolean,
    autoScrollKey: String,
    timeTrackAction: UiTimeTrackAction,
    onEventClick: (Any) -> Unit,
    onToggleHabit: (Long, HabitId, Boolean) -> Unit,
    onRenameDay: (Long) -> Unit,
    onToggleTimelineLayout: (Boolean) -> Unit,
    onDismissNighttime: (Boolean, Long) -> Unit,
    onBackgroundImageAction: (Boolean, Long) -> Unit,
    onStartTimeTrack: () -> Unit,
    onStopTimeTrack: () -> Unit,
    onEditTimeTrack: (TimeTrackId?) -> Unit,
    onShowJournal: (Long) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier,
) {
    // BoxWithConstraints is needed for its maxHeight, which sets the auto-scroll offset further
    // down.
    BoxWithConstraints(modifier = modifier) {
        // The colour is read during composition and captured by the drawBehind lambda, which
        // paints it behind the whole column, header and body alike.
        val backgroundColor = c_2.D().gridBackground
        Column(
            modifier = Modifier.drawBehind { drawRect(backgroundColor) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header area drags the grid between its collapsed and expanded states
            Column(
                modifier = if (scrollableState != null) {
                    // Only the header column gets anchoredDraggable, so vertical drags inside the
                    // event grid below are not taken by the expand and collapse gesture.
                    Modifier.anchoredDraggable(scrollableState, Orientation.Vertical)
                } else {
                    // Without a drag state the header is a plain column and cannot be dragged.
                    Modifier
                },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The handle is drawn only when dragging is possible.
                if (scrollableState != null) {
                    DragHandle(
                        Modifier.padding(
                            top = c_2.I().dragHandleTopPadding,
                            bottom = c_2.I().dragHandleBottomPadding,
                        ),
                    )
                }
                // The time-track lambda turns one Boolean into two callbacks: true calls
                // onStartTimeTrack and false calls onStopTimeTrack. The rename, background-image
                // and journal lambdas add day.timestamp before forwarding.
                DayColumn(
                    day.dayNameFull,
                    day.dayNumber,
                    day.customTitle?.title,
                    isInteractive,
                    day.hasTodayTime,
                    isInteractive,
                    scrollableState,
                    day.backgroundImageAction,
                    timeTrackAction,
                    { onRenameDay(day.timestamp) },
                    onToggleTimelineLayout,
                    { enabled -> onBackgroundImageAction(enabled, day.timestamp) },
                    { running -> if (running) onStartTimeTrack() else onStopTimeTrack() },
                    { onShowJournal(day.timestamp) },
                    onPrevious,
                    onNext,
                    Modifier.fillMaxWidth(),
                )
                // With no habits the else branch adds a spacer of habitRowSize.height, the same
                // minimum height the strip has, so the body does not move when habits appear or
                // vanish.
                if (day.habits.isNotEmpty()) {
                    // The padding placed before horizontalScroll narrows the visible area. The
                    // habitsPadding placed after it pads the content inside the scroll, so the
                    // first and last items scroll along with it.
                    HabitStrings(
                        day.habits,
                        { habitId, completed -> onToggleHabit(day.timestamp, habitId, completed) },
                        Modifier
                            .heightIn(min = c_2.I().habitRowSize.height)
                            .fillMaxWidth()
                            .then(
                                if (day.backgroundImage != null) {
                                    // Adds habitRowSize.width of horizontal inset to the habit
                                    // strip only when the day has a background image.
                                    Modifier.padding(horizontal = c_2.I().habitRowSize.width)
                                } else {
                                    // Days without a background image get no extra inset.
                                    Modifier
                                },
                            )
                            .horizontalScroll(rememberScrollState())
                            .padding(horizontal = c_2.I().habitsPadding),
                    )
                } else {
                    // Keeps the header height stable when there are no habits
                    Spacer(Modifier.height(c_2.I().habitRowSize.height))
                }
            }
            // weight(1f) gives the body all the column height left after the header.
            Box(modifier = Modifier.weight(1f)) {
                // The property is copied into a local so the null check smart-casts it to non-null
                // for NetworkImage.
                val backgroundImage = day.backgroundImage
                if (backgroundImage != null) {
                    // Crop fills the whole body area, and the clip rounds only the top two
                    // corners. No content description is given.
                    NetworkImage(
                        backgroundImage,
                        null,
                        Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(topStart = topCornerRadius(), topEnd = topCornerRadius())),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                    )
                }
                Column {
                    val hasBackgroundImage = backgroundImage != null
                    // True only when interactive and the grid is not Expanded. With a null drag
                    // state, currentValue is null, which is not Expanded, so the grid scrolls
                    // whenever the view is interactive.
                    val showScrollableGrid =
                        isInteractive && scrollableState?.currentValue != GridDragState.Expanded
                    // Forty percent of the available height; for example a maxHeight of 800.dp
                    // gives 320.dp, passed on below as 320f through .value in dp units, not
                    // pixels.
                    val autoScrollOffset = this@BoxWithConstraints.maxHeight * 0.4f
                    TimedEvents(
                        day.timedEvents,
                        day.timeTracks,
                        day.timedEventsSummary,
                        day.allDayEvents,
                        day.displayRange,
                        day.morningNighttimeEnabled,
                        day.eveningNighttimeEnabled,
                        day.todayTime,
                        day.timeFormat,
                        hasBackgroundImage,
                        day.noEvents,
                        showScrollableGrid,
                        autoScrollKey,
                        autoScrollOffset.value,
                        onEventClick,
                        { morning -> onDismissNighttime(morning, day.timestamp) },
                        onStartTimeTrack,
                        onStopTimeTrack,
                        onEditTimeTrack,
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .then(if (day.backgroundImage != null) Modifier.insetEdges() else Modifier),
                    )
                    if (day.todos.isNotEmpty()) {
                        TodoStrings(
                            day.todos,
                            onEventClick,
                            Modifier
                                .background(c_2.D().todoBackground)
                                .fillMaxWidth()
                                .horizontalScroll(rememberScrollState()),
                        )
                    }
                }
            }
        }
    }
}

val DefaultScale = 1.0f
