package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import calendarlayout.CompactCalendarLayout
import calendarstate.CalendarItems
import calendarstate.CalendarStates
import calendarstate.DayId
import com.evberio.heycalendar.feature.priverio.ui.days.DayScrollRequest
import com.evberio.heycalendar.feature.daytitle.ui.DayTitleDialog
import com.evberio.heycalendar.feature.eventdetail.ui.EventDetail
import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackDetail
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.Icon
import daytitle.DayTitleRequest
import eventdetail.EventDetailState
import heymenu.HeyMenuState
import icons.VectorIcon
import menu.HeyMenu
import text.rep.StringResource as ResourceText
import theme.LocalColors as LocalSetiColors
import theme.LocalDimensions as LocalSetiSpacing
import color.ColorValue as IconTint
import app.timetrack.state.TimeTrackDetailState
import todoeditor.TodoEditor
import todopanel.TodosPanel
import todos.TodosState

import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Stores only the Long inside DayId. Restoring wraps it in a fresh state holder.
 */
val SelectedDaySaver: Saver<MutableState<DayId>, Long> = Saver(
  save = { it.value.value },
  restore = { mutableStateOf(DayId(it)) },
)

val panelWidth = 160f

/**
 * Calendar screen: picks a layout from the window size class and stacks the detail sheets,
 * editors, dialogs, HeyMenu and todos panel on top of it.
 */
@Composable
internal fun PriveRioScreen(
  calendarStates: CalendarStates,
  heyMenuState: HeyMenuState,
  eventDetailState: EventDetailState,
  timeTrackDetailState: TimeTrackDetailState,
  todosState: TodosState,
  windowSizeClass: WindowSizeClass,
  onGridExpanded: (Boolean) -> Unit,
  onShowEventDetail: (EventId) -> Unit,
  onHideEventDetail: () -> Unit,
  onToggleTodo: (todoId: String, checked: Boolean) -> Unit,
  onTodoEditRequest: (todoId: String?) -> Unit,
  onEditTodo: (todoId: String, title: String, date: LocalDate?) -> Unit,
  onSelectTodosDate: (date: LocalDate?) -> Unit,
  onDeleteTodo: (todoId: String) -> Unit,
  onToggleHabit: (habitId: String, date: LocalDate, completed: Boolean) -> Unit,
  onAddEvent: (LocalDateTime) -> Unit,
  onEditEvent: (EventId) -> Unit,
  onRenameDay: (date: LocalDate, text: String, setColorId: String?) -> Unit,
  onAvatar: () -> Unit,
  onNavigate: (HeyMenuItem) -> Unit,
  onToggleHeyMenuSection: (HeyMenuItem, Boolean) -> Unit,
  onToggleCalendar: (calendarId: String, Boolean) -> Unit,
  onSearchMaps: (String) -> Unit,
  onToggleTimelineLayout: (Boolean) -> Unit,
  onDismissNighttime: (String, Boolean) -> Unit,
  onResetNighttime: () -> Unit,
  onBackgroundImageAction: (String, ActionType) -> Unit,
  onStartTimeTrack: () -> Unit,
  onStopTimeTrack: () -> Unit,
  onEditTimeTrack: (timeTrackId: String) -> Unit,
  onHideTimeTrack: (timeTrackId: String) -> Unit,
  onSaveTimeTrack: (timeTrackId: String) -> Unit,
  onDeleteTimeTrack: (timeTrackId: String) -> Unit,
  onShowJournal: (LocalDate) -> Unit,
  modifier: Modifier,
) {
  val coroutineScope = rememberCoroutineScope()
  val density = LocalDensity.current
  val hapticFeedback = LocalHapticFeedback.current
  val calendarItems = calendarStates.calendarItems

  // Remembered without keys, so the initial anchor comes from isGridExpanded only on first
  // composition. Later changes to that flag do not move the grid. Drags past half the distance
  // settle on the next anchor, and 125.dp is converted to pixels with the density captured here.
  val gridDragState = remember {
    AnchoredDraggableState(
      initialValue = if (calendarItems.isGridExpanded) GridDragState.Expanded else GridDragState.Collapsed,
      positionalThreshold = { distance: Float -> distance * 0.5f },
      velocityThreshold = { with(density) { 125.dp.toPx() } },
      snapAnimationSpec = spring(dampingRatio = 1f, stiffness = 400f),
      decayAnimationSpec = exponentialDecay(),
    )
  }

  // Keyed on periodKey, so a new period resets the selection to the current day. DayId(0L) is used
  // when no loaded day has isCurrent.
  val selectedDay = rememberSaveable(calendarItems.periodKey, stateSaver = SelectedDaySaver) {
    mutableStateOf(currentDayId(calendarStates.calendarItems) ?: DayId(0L))
  }
  // A new days list replaces any pending request with one aimed at the selected day.
  var scrollRequest by remember(calendarItems.days) {
    mutableStateOf(DayScrollRequest(0, selectedDay.value))
  }
  // Today taps stamp this with the wall clock, so repeated taps on the same day still change a
  // value the content and days views receive.
  var scrollRequestTime by remember { mutableLongStateOf(0L) }
  var heyMenuVisible by rememberSaveable { mutableStateOf(false) }
  var datePickerVisible by rememberSaveable { mutableStateOf(false) }
  var renameDayRequest by remember { mutableStateOf<DayTitleRequest?>(null) }
  var dayRowHeight by remember { mutableStateOf<Int?>(null) }
  var headerHeight by remember { mutableStateOf<Int?>(null) }

  // Re-created when calendarItems.version changes. In between, derivedStateOf follows the drag
  // state and both heights. Expanded uses the sidebar header height and collapsed uses one day
  // row; both stay null until first measured.
  val gridHeight by remember(calendarItems.version) {
    derivedStateOf {
      if (gridDragState.currentValue == GridDragState.Expanded) headerHeight else dayRowHeight
    }
  }
  // Rebuilt when the days list changes, so calendarStates.runningTimeTrack is read again at that
  // point.
  val runningTimeTrack by remember(calendarItems.days) {
    derivedStateOf { calendarStates.runningTimeTrack }
  }
  val todosPanelState by remember(calendarItems.days, todosState.todos) {
    derivedStateOf { todosState.panelFor(calendarStates.calendarItems.days) }
  }

  // Reports settled grid expansion changes with a haptic tick.
  LaunchedEffect(gridDragState) {
    // snapshotFlow emits the current settled value as soon as collection starts, so the haptic and
    // onGridExpanded also fire once on entry, not only after a drag.
    snapshotFlow { gridDragState.settledValue }.collect { value ->
      hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
      onGridExpanded(value == GridDragState.Expanded)
    }
  }

  val gridHandle: @Composable () -> Unit = {
    GridDragHandle(gridDragState = gridDragState, coroutineScope = coroutineScope, height = gridHeight)
  }
  val sidebar: @Composable () -> Unit = {
    CalendarSidebar(calendarStates = calendarStates, onHeaderHeight = { headerHeight = it })
  }
  val menuButton: @Composable () -> Unit = {
    MenuButton(onClick = { heyMenuVisible = true })
  }
  val offlineIndicator: @Composable () -> Unit = {
    OfflineIndicator(visible = calendarStates.isOffline, modifier = Modifier)
  }
  val todayButton: @Composable () -> Unit = {
    TodayButton(
      calendarStates = calendarStates,
      onClick = { dayId ->
        selectedDay.value = dayId
        scrollRequest = DayScrollRequest(0, dayId)
        scrollRequestTime = System.currentTimeMillis()
      },
    )
  }
  val datePickerButton: @Composable () -> Unit = {
    DatePickerButton(onClick = { datePickerVisible = true })
  }
  // Null when no time track is running, so each layout receives no bar at all rather than an empty
  // one.
  val runningTimeTrackBar: (@Composable () -> Unit)? = runningTimeTrack?.let { timeTrack ->
    { RunningTimeTrackBar(timeTrack = timeTrack, onStop = onStopTimeTrack) }
  }
  val avatarButton: @Composable () -> Unit = {
    AvatarButton(calendarStates = calendarStates, onClick = onAvatar)
  }
  val title: @Composable () -> Unit = {
    CalendarTitle(calendarStates = calendarStates)
  }
  val content: @Composable () -> Unit = {
    CalendarContent(
      calendarStates = calendarStates,
      selectedDay = selectedDay,
      scrollRequest = scrollRequest,
      scrollRequestTime = scrollRequestTime,
      runningTimeTrack = runningTimeTrack,
      headerHeight = headerHeight,
      onShowEventDetail = onShowEventDetail,
      onToggleHabit = onToggleHabit,
      onSelectTodosDate = onSelectTodosDate,
      onToggleTimelineLayout = onToggleTimelineLayout,
      onDismissNighttime = onDismissNighttime,
      onStartTimeTrack = onStartTimeTrack,
      onStopTimeTrack = onStopTimeTrack,
      onEditTimeTrack = onEditTimeTrack,
      onResetNighttime = onResetNighttime,
      onBackgroundImageAction = onBackgroundImageAction,
      onShowJournal = onShowJournal,
      onRenameDay = { renameDayRequest = it },
    )
  }
  val days: @Composable () -> Unit = {
    DaysContent(
      calendarStates = calendarStates,
      selectedDay = selectedDay,
      scrollRequest = scrollRequest,
      scrollRequestTime = scrollRequestTime,
      onAddEvent = onAddEvent,
      onDayRowHeight = { dayRowHeight = it },
    )
  }
  // selectedDay.value is read when the menu composes, so the add actions follow the current
  // selection.
  val addMenu: (MenuAlignment) -> @Composable () -> Unit = { alignment ->
    {
      AddMenu(
        alignment = alignment,
        calendarStates = calendarStates,
        selectedDay = selectedDay.value,
        onAddEvent = onAddEvent,
        onTodoEditRequest = onTodoEditRequest,
        onShowJournal = onShowJournal,
      )
    }
  }

  Box(modifier = modifier) {
    EventDetail(
      state = eventDetailState,
      onEditEvent = onEditEvent,
      onHide = onHideEventDetail,
      onOpenLocation = { location -> onSearchMaps(location) },
    )

    TimeTrackDetail(
      state = timeTrackDetailState,
      isCompactHeight = windowSizeClass.heightSizeClass <= WindowHeightSizeClass.Compact,
      timeHourFormat = calendarStates.preferences.timeHourFormat,
      onSave = onSaveTimeTrack,
      onDelete = onDeleteTimeTrack,
      onHide = onHideTimeTrack,
    )

    // Both save and dismiss end by clearing the edit request with null, and save forwards the edit
    // first.
    TodoEditor(
      state = todosState.editor,
      onSave = { todoId, title, date ->
        onEditTodo(todoId, title, date)
        onTodoEditRequest(null)
      },
      onDismiss = { onTodoEditRequest(null) },
    )

    DayTitleDialog(
      request = renameDayRequest,
      onRename = { date, text, setColorId ->
        onRenameDay(date, text, setColorId)
        renameDayRequest = null
      },
      onDismiss = { renameDayRequest = null },
    )

    // The picker closes before the lookup runs. A date outside the loaded days changes neither the
    // selection nor the scroll position.
    GoToDateDialog(
      visible = datePickerVisible,
      markedDates = calendarStates.preferences.markedDates,
      date = selectedDate(calendarStates, selectedDay),
      onSelect = { date ->
        datePickerVisible = false
        calendarStates.calendarItems.days.firstOrNull { it.date == date }?.let { day ->
          selectedDay.value = day.id
          scrollRequest = DayScrollRequest(0, day.id)
        }
      },
      onDismiss = { datePickerVisible = false },
    )

    // Landscape phones and tablets get a top-aligned menu; everything else uses the draggable grid.
    when {
      // Compact height is checked before the tablet branch, so a wide window with compact height
      // always gets this layout and no sidebar.
      windowSizeClass.widthSizeClass >= WindowWidthSizeClass.Medium &&
        windowSizeClass.heightSizeClass <= WindowHeightSizeClass.Compact ->
        com.bumptech.glide.c_2.f(
          Modifier.fillMaxSize().navigationBarsPadding(),
          menuButton,
          offlineIndicator,
          todayButton,
          datePickerButton,
          addMenu(MenuAlignment.Top),
          runningTimeTrackBar,
          avatarButton,
          title,
          content,
          days,
        )

      // Only this branch gets the sidebar, which reports headerHeight through onHeaderHeight.
      windowSizeClass.widthSizeClass >= WindowWidthSizeClass.Medium &&
        windowSizeClass.heightSizeClass >= WindowHeightSizeClass.Medium ->
        org.slf4j.helpers.c_2.e(
          Modifier.fillMaxSize().navigationBarsPadding(),
          sidebar,
          menuButton,
          offlineIndicator,
          todayButton,
          datePickerButton,
          addMenu(MenuAlignment.Top),
          runningTimeTrackBar,
          avatarButton,
          title,
          content,
          days,
        )

      else ->
        CompactCalendarLayout(
          gridDragState,
          Modifier.fillMaxSize().navigationBarsPadding(),
          gridHandle,
          menuButton,
          offlineIndicator,
          todayButton,
          datePickerButton,
          addMenu(MenuAlignment.Bottom),
          runningTimeTrackBar,
          avatarButton,
          title,
          content,
          days,
        )
    }

    HeyMenu(
      heyMenuState = heyMenuState,
      visible = heyMenuVisible,
      onDismiss = { heyMenuVisible = false },
      onNavigate = onNavigate,
      onToggleSection = onToggleHeyMenuSection,
      onToggleCalendar = onToggleCalendar,
      modifier = Modifier.statusBarsPadding(),
    )

    TodosPanel(
      state = todosPanelState,
      onDismiss = { onSelectTodosDate(null) },
      onToggleTodo = onToggleTodo,
      onTodoEditRequest = onTodoEditRequest,
      onDeleteTodo = onDeleteTodo,
    )
  }
}

// Date of the selected day, or the items' current date when the selected day isn't loaded.
fun selectedDate(calendarStates: CalendarStates, selectedDay: MutableState<DayId>): LocalDate =
  calendarStates.calendarItems.days.firstOrNull { it.id == selectedDay.value }?.date
    ?: calendarStates.calendarItems.currentDate

/**
 * Returns the first day flagged isCurrent, or null when no loaded day has the flag.
 */
fun currentDayId(calendarItems: CalendarItems): DayId? =
  calendarItems.days.firstOrNull { it.isCurrent }?.id

@Composable
fun AnimatedVisibilityPanel(
  visibleState: MutableTransitionState<Boolean>,
  modifier: Modifier = Modifier,
) = AnimatedVisibility(
  visibleState = visibleState,
  modifier = modifier,
) {
  // A full-size black scrim at 40% alpha, shown and hidden by visibleState.
  Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)))
}

/**
 * Cloud-off icon shown while offline; composes nothing when [visible] is false.
 */
@Composable
fun OfflineIndicator(visible: Boolean, modifier: Modifier) {
  if (visible) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
      Icon(
        icon = VectorIcon(Icons.Filled.CloudOff),
        contentDescription = ResourceText(R.string.accessibility_offline_indicator),
        tint = IconTint(LocalSetiColors.current.onSurface),
      )
    }
  }
}

@Composable
fun panelSpacing(): Dp = LocalSetiSpacing.current.panel
