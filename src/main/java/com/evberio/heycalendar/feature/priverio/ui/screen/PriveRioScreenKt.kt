@file:JvmName("PriveRioScreenKt")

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
import kotlinx.coroutines.flow.drop

import androidx.compose.foundation.gestures.f_2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.ModifierRef
import app.menu.UiHeyMenuNavigationItem as HeyMenuItem
import app.todo.edit.UiTodoEditRequest
import com.evberio.heycalendar.feature.todo.ui.TodoEditDialog as TodoEditor
import app.ui.events.SearchMaps
import app.ui.helpers.DraggableContainer as CompactCalendarLayout
import animation.AnimationUtils
import app.ui.util.AppHelpers
import calendar.ui.UiRenameDayRequest as DayTitleRequest
import priverio.ui.UiPriveRioState as CalendarItems
import priverio.ui.UiPriveRioState as CalendarStates
import priverio.ui.PriveRioKey as DayId
import priverio.ui.Todo as TodoItem
import priverio.ui.UiOngoingTimeTrack
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction
import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction as ActionType
import com.evberio.heycalendar.feature.priverio.model.UiNighttime
import com.evberio.heycalendar.feature.priverio.ui.days.DayScrollRequest
import com.evberio.heycalendar.feature.priverio.ui.days.DaysView
import com.evberio.heycalendar.feature.priverio.ui.days.IndexedValue
import priverio.ui.DaySelection
import com.evberio.heycalendar.feature.priverio.ui.grid.GridView as DaysContent
import com.evberio.heycalendar.feature.priverio.ui.grid.WeekRowHeight
import com.evberio.heycalendar.feature.daytitle.ui.DayRenameDialog as DayTitleDialog
import com.evberio.heycalendar.feature.eventdetail.ui.EventDetailDialog as EventDetail
import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackDetailView as TimeTrackDetail
import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackState
import com.evberio.heycalendar.library.models.models.DayTitleId
import com.evberio.heycalendar.library.models.models.EventId
import com.evberio.heycalendar.library.models.models.HabitId
import com.evberio.heycalendar.library.models.models.TimeTrackId
import com.evberio.heycalendar.library.models.models.TodoId
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiComponents.ShowIcon as Icon
import app.icon.ComposeIconRep as VectorIcon
import app.error.Network
import app.menu.UiHeyMenuState as HeyMenuState
import app.ui.events.UiEventDetailState as EventDetailState
import menu.UiCalendarToggleItem
import text.rep.StringResource as ResourceText
import theme.LocalColors as LocalSetiColors
import theme.LocalDimensions as LocalSetiSpacing
import color.ColorValue as IconTint
import app.timetrack.state.TimeTrackDetailState
import app.todo.edit.UiTodosState as TodosState
import todos.EditRequest
import androidx.compose.material3.Text
import provider.ProvideContentStyle
import text.rep.SearchText
import theme.LocalAppColors
import theme.LocalTypography

import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Saves only the DayId's Long value, so the selection survives recreation as a plain number;
 * restore wraps that number in a new DayId inside a fresh MutableState, so DayId(n) saves as n and
 * comes back as DayId(n).
 */
val SelectedDaySaver: Saver<MutableState<DayId>, Long> = Saver(
  save = { it.value.value },
  restore = { mutableStateOf(DayId(it)) },
)

/**
 * A bare Float with no unit attached, declared public at top level.
 */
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
  onToggleTodo: (todoId: TodoId, checked: Boolean) -> Unit,
  onTodoEditRequest: (request: UiTodoEditRequest?) -> Unit,
  onEditTodo: (todoId: TodoId?, title: String, date: LocalDate) -> Unit,
  onSelectTodosDate: (date: LocalDate?) -> Unit,
  onDeleteTodo: (todoId: TodoId) -> Unit,
  onToggleHabit: (habitId: HabitId, date: LocalDate, completed: Boolean) -> Unit,
  onAddEvent: (LocalDateTime) -> Unit,
  onEditEvent: (EventId) -> Unit,
  onRenameDay: (dayTitleId: DayTitleId?, text: String?, date: LocalDate) -> Unit,
  onAvatar: () -> Unit,
  onNavigate: (HeyMenuItem) -> Unit,
  onToggleHeyMenuSection: (sectionKey: String, Boolean) -> Unit,
  onToggleCalendar: (calendar: UiCalendarToggleItem, Boolean) -> Unit,
  onSearchMaps: (String) -> Unit,
  onToggleTimelineLayout: (Boolean) -> Unit,
  onDismissNighttime: (LocalDate, UiNighttime) -> Unit,
  onResetNighttime: () -> Unit,
  onBackgroundImageAction: (LocalDate, ActionType) -> Unit,
  onStartTimeTrack: () -> Unit,
  onStopTimeTrack: () -> Unit,
  onEditTimeTrack: (timeTrackId: TimeTrackId) -> Unit,
  onHideTimeTrack: (timeTrack: TimeTrackState) -> Unit,
  onSaveTimeTrack: (timeTrack: TimeTrackState) -> Unit,
  onDeleteTimeTrack: (timeTrack: TimeTrackState) -> Unit,
  onShowJournal: (LocalDate) -> Unit,
  modifier: Modifier,
) {
  // Tied to this composition and handed to GridDragHandle, so any coroutine launched through it is
  // cancelled when the screen leaves composition.
  val coroutineScope = rememberCoroutineScope()
  // Needed to turn dp into pixels, for the drag velocity threshold and for the collapsed row
  // height.
  val density = LocalDensity.current
  // Used by the settled-value collector below to give a long-press tick each time the grid settles
  // in a new state.
  val hapticFeedback = LocalHapticFeedback.current
  // Same object as calendarStates under a second name; both names are used below.
  val calendarItems = calendarStates

  // Remembered with no key, so gridExpanded is read only on the first composition; later changes
  // to the setting do not move the state. A release snaps to the other anchor once the drag passes
  // half the distance, for example past 200 px between anchors 400 px apart. A fling faster than
  // 125 dp per second, which is 250 px per second at density 2, also snaps to the other anchor. A
  // damping ratio of 1 settles without overshoot.
  val gridDragState = remember {
    AnchoredDraggableState(
      initialValue = if (calendarItems.gridExpanded) GridDragState.Expanded else GridDragState.Collapsed,
      positionalThreshold = { distance: Float -> distance * 0.5f },
      velocityThreshold = { with(density) { 125.dp.toPx() } },
      snapAnimationSpec = spring(dampingRatio = 1f, stiffness = 400f),
      decayAnimationSpec = exponentialDecay(),
    )
  }

  // Keyed on the current date and the loaded period (its first week), so a new day or the first
  // load resets the selection to the current day. DayId(0L) is used when no loaded day is today.
  val selectedDay = rememberSaveable(calendarItems.date, calendarItems.weeks.firstOrNull()?.weekNumber, saver = SelectedDaySaver) {
    mutableStateOf(currentDayId(calendarStates) ?: DayId(0L))
  }
  // Keyed on the days list, so each new list starts a fresh request at index 0 for whatever day is
  // selected then.
  var scrollRequest by remember(calendarItems.days) {
    mutableStateOf(DayScrollRequest(0, selectedDay.value))
  }
  // Wall-clock milliseconds of the last today tap, starting at 0. It is passed to the pager as its
  // timestamp and, through its hash, as the IndexedValue index, so a second tap on the same day
  // still gives the pager a new value.
  var scrollRequestTime by remember { mutableLongStateOf(0L) }
  // Saveable so the menu and picker stay open across recreation; the rename request and the
  // measured heights below use plain remember and start over.
  var heyMenuVisible by rememberSaveable { mutableStateOf(false) }
  var datePickerVisible by rememberSaveable { mutableStateOf(false) }
  var renameDayRequest by remember { mutableStateOf<DayTitleRequest?>(null) }
  // Pixel height of one grid row. It is set by the days slot's effect and read as the collapsed
  // grid height.
  var dayRowHeight by remember { mutableStateOf<Int?>(null) }
  // Pixel height of the sidebar header, reported only by CalendarSidebar and read as the expanded
  // grid height.
  var headerHeight by remember { mutableStateOf<Int?>(null) }

  // Re-created when calendarItems.weeks changes. In between, derivedStateOf follows the drag
  // state and both heights. Expanded uses the sidebar header height and collapsed uses one day
  // row; both stay null until first measured.
  val gridHeight by remember(calendarItems.weeks) {
    derivedStateOf {
      // Reads currentValue rather than settledValue, so the height switches as soon as a drag
      // crosses the threshold, before the animation ends.
      if (gridDragState.currentValue == GridDragState.Expanded) headerHeight else dayRowHeight
    }
  }
  // Keyed on days: a new days list builds a new derived state, which reads the running track from
  // that state object; the result is null when no day holds an ongoing track.
  val runningTimeTrack by remember(calendarItems.days) {
    derivedStateOf { calendarStates.runningTimeTrack }
  }
  val todosPanelState by remember(calendarItems.days, todosState.selectedDate) {
    derivedStateOf { todosState.panelFor(calendarStates.days) }
  }

  // Reports settled grid expansion changes with a haptic tick.
  LaunchedEffect(gridDragState) {
    // snapshotFlow emits the current settled value as soon as collection starts; that one is
    // skipped, so the stored setting is not written back on entry.
    snapshotFlow { gridDragState.settledValue }.drop(1).collect { value ->
      hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
      // A settle at Expanded reports true and a settle at Collapsed reports false; a drag that
      // snaps back to where it began does not change settledValue and reports nothing.
      onGridExpanded(value == GridDragState.Expanded)
    }
  }

  // The handle gets gridHeight, which may still be null before the first measurement.
  val gridHandle: @Composable () -> Unit = {
    GridDragHandle(gridDragState = gridDragState, coroutineScope = coroutineScope, height = gridHeight)
  }
  // The header height comes back through this callback and feeds the expanded case of gridHeight.
  val sidebar: @Composable () -> Unit = {
    CalendarSidebar(calendarStates = calendarStates, onHeaderHeight = { headerHeight = it })
  }
  // Only opens the menu; closing it is left to the HeyMenuScreen dismiss callback.
  val menuButton: @Composable () -> Unit = {
    MenuButton(onClick = { heyMenuVisible = true })
  }
  // The indicator reads the error on every recomposition, so it appears and disappears with the
  // network error.
  val offlineIndicator: @Composable () -> Unit = {
    OfflineIndicator(visible = calendarStates.isOffline, modifier = Modifier)
  }
  val todayButton: @Composable () -> Unit = {
    // The button shows today's day number; a tap selects the current day, if one is loaded.
    ActionButton(
      number = calendarStates.dayOfMonth,
      onClick = {
        currentDayId(calendarStates)?.let { dayId ->
          selectedDay.value = dayId
          // Selection, scroll request and timestamp are all set together, so the pager and the
          // grid both jump to today.
          scrollRequest = DayScrollRequest(0, dayId)
          // A fresh timestamp makes this request differ from the last one even when today is
          // already selected.
          scrollRequestTime = System.currentTimeMillis()
        }
      },
    )
  }
  val datePickerButton: @Composable () -> Unit = {
    DatePickerButton(onClick = { datePickerVisible = true })
  }
  // Null when nothing is running, so the layouts get no time track bar slot at all instead of an
  // empty one.
  val runningTimeTrackBar: (@Composable () -> Unit)? = runningTimeTrack?.let { timeTrack ->
    { RunningTimeTrackBar(timeTrack = timeTrack, onStop = onStopTimeTrack) }
  }
  // The avatar button gets the whole state object and only the onAvatar callback.
  val avatarButton: @Composable () -> Unit = {
    AvatarButton(calendarStates = calendarStates, onClick = onAvatar)
  }
  val title: @Composable () -> Unit = {
    CalendarTitle(calendarStates = calendarStates)
  }
  val content: @Composable () -> Unit = {
    // The days pager follows the selection (its index renews on a today tap); day callbacks
    // report the day's epoch day.
    fun dateOf(epochDay: Long) = LocalDate.ofEpochDay(epochDay)
    @Suppress("UNCHECKED_CAST")
    DaysView(
      days = calendarStates.days,
      scrollableState = f_2(gridDragState as AnchoredDraggableState<Any?>),
      timelineLayout = calendarStates.timelineLayout,
      today = currentDayId(calendarStates) != null,
      timeTrackState = IndexedValue(scrollRequestTime.hashCode(), DaySelection(selectedDay.value)),
      timestamp = scrollRequestTime,
      timeTrackAction = if (runningTimeTrack == null) UiTimeTrackAction.Start else UiTimeTrackAction.Stop,
      onDateSelected = { selection -> selectedDay.value = selection.key },
      onEventClick = { day, habitId, completed -> onToggleHabit(habitId, dateOf(day), completed) },
      onTimeSelected = { day ->
        calendarStates.days.firstOrNull { it.timestamp == day }?.let {
          // Built from the day whose timestamp matches the pager's value; a day without a custom
          // title gives a request with null id and null title.
          renameDayRequest = DayTitleRequest(it.customTitle?.id, it.date, it.customTitle?.title)
        }
      },
      onExpandedChange = onToggleTimelineLayout,
      onTimeTrackDateRequest = { day -> onShowJournal(dateOf(day)) },
      onDeleteTimeTrackRequest = { timeTrackId -> timeTrackId?.let(onEditTimeTrack) },
      // Events open their detail; a todo opens its day's todos.
      onAction = { id ->
        when (id) {
          is EventId -> onShowEventDetail(id)
          is TodoId -> onSelectTodosDate(calendarStates.days.firstOrNull { day -> day.todos.any { it.id == id } }?.date)
        }
      },
      onLoadMore = { morning, day -> onDismissNighttime(dateOf(day), if (morning) UiNighttime.Morning else UiNighttime.Evening) },
      onRetry = onStartTimeTrack,
      onBack = onStopTimeTrack,
      onTextChange = {},
      onDismiss = onResetNighttime,
      onSave = { upload, day -> onBackgroundImageAction(dateOf(day), if (upload) ActionType.Upload else ActionType.Remove) },
      onDelete = {},
      modifier = Modifier.fillMaxSize(),
    )
  }
  // The effect is keyed on density, so the row height is measured again only when density changes.
  val days: @Composable () -> Unit = {
    // One grid row is the collapsed grid's height.
    LaunchedEffect(density) { dayRowHeight = with(density) { WeekRowHeight.roundToPx() } }
    // The grid maps its first shown week to a month, so it shows once weeks are loaded.
    if (calendarStates.weeks.isNotEmpty()) DaysContent(
      weeks = calendarStates.weeks,
      selectedDay = selectedDay.value,
      scrollRequest = scrollRequestTime,
      onSelectDay = { day -> selectedDay.value = day.key },
      onAddEvent = { day -> onAddEvent(day.date.atStartOfDay()) },
      onMonthChange = {},
      modifier = Modifier.fillMaxSize(),
    )
  }
  // Returns a new slot for each alignment. The date is read when the slot composes, so the three
  // actions use the day selected at the last recomposition.
  val addMenu: (MenuAlignment) -> @Composable () -> Unit = { alignment ->
    {
      // Falls back to the state's current date when the selected day is not among the loaded days.
      val date = selectedDate(calendarStates, selectedDay)
      AppHelpers.FloatingAddMenu(
        alignment,
        N6.a_2 { onAddEvent(date.atStartOfDay()) },
        N6.a_2 { onTodoEditRequest(UiTodoEditRequest(null, date, null)) },
        N6.a_2 { onShowJournal(date) },
        null,
        o_2.wrap(currentComposer),
        0,
      )
    }
  }

  Box(modifier = modifier) {
    // Editing is forwarded only when the detail holds an event; otherwise the edit tap does
    // nothing.
    EventDetail(
      state = eventDetailState,
      onEdit = { detail -> detail.event?.let { onEditEvent(it.eventId) } },
      onHide = onHideEventDetail,
      // Only the location action is handled here.
      onAction = { action -> if (action is SearchMaps) onSearchMaps(action.query) },
    )

    // Deletion is always offered here, and saving, deleting and cancelling each go straight to the
    // caller with the edited state.
    TimeTrackDetail(
      state = timeTrackDetailState,
      canDelete = true,
      timeHourFormat = calendarStates.timeHourFormat,
      onSave = onSaveTimeTrack,
      onDelete = onDeleteTimeTrack,
      onCancel = onHideTimeTrack,
    )

    // On save the edit is sent first and the request cleared after it, which closes the editor;
    // dismissing only clears the request.
    TodoEditor(
      state = todosState.editRequest,
      onSave = { todoId, title, date ->
        onEditTodo(todoId, title, date)
        onTodoEditRequest(null)
      },
      onDismiss = { onTodoEditRequest(null) },
    )

    // When the dialog marks the text as blank, null is sent as the title; the local request is
    // then cleared in both paths, which closes the dialog.
    DayTitleDialog(
      dayTitle = renameDayRequest,
      onSubmit = { request, text, blank ->
        onRenameDay(request.dayTitleId, text.takeUnless { blank }, request.date)
        renameDayRequest = null
      },
      onCancel = { renameDayRequest = null },
    )

    // The picker closes before the lookup runs. A month with no loaded day changes neither the
    // selection nor the scroll position; otherwise its first loaded day is selected.
    if (datePickerVisible) {
      // The cast is unchecked, so years must really hold YearItem values, or reading them will
      // fail at run time.
      @Suppress("UNCHECKED_CAST")
      MonthNavigationDialog(
        years = calendarStates.years as List<priverio.ui.YearItem>,
        date = selectedDate(calendarStates, selectedDay),
        onSubmit = { month ->
          datePickerVisible = false
          calendarStates.days.firstOrNull { java.time.YearMonth.from(it.date) == month }?.let { day ->
            selectedDay.value = day.key
            // The month's first loaded day in list order becomes both the selection and the scroll
            // target.
            scrollRequest = DayScrollRequest(0, day.key)
          }
        },
        onCancel = { datePickerVisible = false },
      )
    }

    // Landscape phones and tablets get a top-aligned menu; everything else uses the draggable grid.
    when {
      // Checked first, so a wide, short window such as a phone in landscape lands here even though
      // its width alone would also match the next branch; this layout has neither the sidebar nor
      // the grid handle.
      windowSizeClass.widthSizeClass >= WindowWidthSizeClass.Medium &&
        windowSizeClass.heightSizeClass <= WindowHeightSizeClass.Compact ->
        com.bumptech.glide.c_2.f(
          Modifier.fillMaxSize().navigationBarsPadding(),
          slotOf(menuButton),
          slotOf(offlineIndicator),
          slotOf(todayButton),
          slotOf(datePickerButton),
          slotOf(addMenu(MenuAlignment.Top)),
          runningTimeTrackBar?.let(::slotOf),
          slotOf(avatarButton),
          slotOf(title),
          slotOf(content),
          slotOf(days),
        )

      // The only branch that passes the sidebar, and so the only one in which headerHeight is
      // reported.
      windowSizeClass.widthSizeClass >= WindowWidthSizeClass.Medium &&
        windowSizeClass.heightSizeClass >= WindowHeightSizeClass.Medium ->
        org.slf4j.helpers.c_2.e(
          Modifier.fillMaxSize().navigationBarsPadding(),
          slotOf(sidebar),
          slotOf(menuButton),
          slotOf(offlineIndicator),
          slotOf(todayButton),
          slotOf(datePickerButton),
          slotOf(addMenu(MenuAlignment.Top)),
          runningTimeTrackBar?.let(::slotOf),
          slotOf(avatarButton),
          slotOf(title),
          slotOf(content),
          slotOf(days),
        )

      else ->
        @Suppress("UNCHECKED_CAST")
        CompactCalendarLayout(
          f_2(gridDragState as AnchoredDraggableState<Any?>),
          Modifier.fillMaxSize().navigationBarsPadding(),
          slotOf(gridHandle),
          slotOf(menuButton),
          slotOf(offlineIndicator),
          slotOf(todayButton),
          slotOf(datePickerButton),
          slotOf(addMenu(MenuAlignment.Bottom)),
          runningTimeTrackBar?.let(::slotOf),
          slotOf(avatarButton),
          slotOf(title),
          slotOf(content),
          slotOf(days),
        )
    }

    // Shown while heyMenuVisible is true; dismissing sets it back to false. The untyped arguments
    // are cast back to the menu item, the section key and the calendar before they are forwarded.
    AnimationUtils.HeyMenuScreen(
      heyMenuState,
      heyMenuVisible,
      N6.a_2 { heyMenuVisible = false },
      N6.k_2 { item -> onNavigate(item as HeyMenuItem) },
      N6.n_2 { key, expanded -> onToggleHeyMenuSection(key as String, expanded as Boolean) },
      N6.n_2 { calendar, enabled -> onToggleCalendar(calendar as UiCalendarToggleItem, enabled as Boolean) },
      ModifierRef.of(Modifier.statusBarsPadding()),
      o_2.wrap(currentComposer),
      0,
    )

    AppHelpers.TodoBottomSheet(
      todosPanelState,
      N6.a_2 { onSelectTodosDate(null) },
      N6.n_2 { todo, checked -> onToggleTodo((todo as TodoItem).id, checked as Boolean) },
      N6.k_2 { request -> onTodoEditRequest(request as UiTodoEditRequest) },
      N6.k_2 { todo -> onDeleteTodo((todo as TodoItem).id) },
      null,
      o_2.wrap(currentComposer),
      0,
    )
  }
}

// Date of the selected day, or the items' current date when the selected day isn't loaded.
fun selectedDate(calendarStates: CalendarStates, selectedDay: MutableState<DayId>): LocalDate =
  calendarStates.days.firstOrNull { it.key == selectedDay.value }?.date
    ?: calendarStates.date

/**
 * Returns the first day that is today (it has todayTime), or null when no loaded day is.
 */
fun currentDayId(calendarItems: CalendarItems): DayId? =
  calendarItems.days.firstOrNull { it.hasTodayTime }?.key

/**
 * A full-size black scrim at 40 percent opacity, shown and hidden by the given transition state
 * with AnimatedVisibility's default enter and exit animations.
 */
@Composable
fun AnimatedVisibilityPanel(
  visibleState: MutableTransitionState<Boolean>,
  modifier: Modifier = Modifier,
) = AnimatedVisibility(
  visibleState = visibleState,
  modifier = modifier,
) {
  Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)))
}

/**
 * Cloud-off icon shown while offline; composes nothing when [visible] is false.
 */
@Composable
fun OfflineIndicator(visible: Boolean, modifier: Modifier) {
  if (visible) {
    // Centres the icon in whatever space the modifier gives it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
      // The tint is built from the theme's onSurface value, so it follows the provided colours.
      Icon(
        icon = VectorIcon(Icons.Filled.CloudOff),
        contentDescription = ResourceText(R.string.accessibility_offline_indicator),
        tint = IconTint(LocalSetiColors.current.onSurface.value.toLong()),
      )
    }
  }
}

/**
 * Reads the panel spacing from the composition local, so it follows whichever dimensions the
 * caller provides.
 */
@Composable
fun panelSpacing(): Dp = LocalSetiSpacing.current.panel

/** A text in the title style: the calendar title's month. */
@Composable
fun SearchTextItem(text: SearchText, modifier: Modifier) {
  // Applies the title typography and the primary text colour to the Text below.
  ProvideContentStyle(LocalTypography.current.title, LocalAppColors.current.primaryText) {
    // The text is resolved and then turned into a plain String before it is shown.
    Text(text = text.resolve().toString(), modifier = modifier)
  }
}

/** The last ongoing time track of the last day that has one, or null when none is running. */
private val CalendarStates.runningTimeTrack: UiOngoingTimeTrack?
  get() = days.lastOrNull { day -> day.timeTracks.any { it is UiOngoingTimeTrack } }
    ?.timeTracks?.lastOrNull { it is UiOngoingTimeTrack } as UiOngoingTimeTrack?

/** Whether the calendar could not be loaded for want of a network. */
private val CalendarStates.isOffline: Boolean
  get() = error is Network

/** The todos panel of the selected todos date, or null when no date is selected or not loaded. */
private fun TodosState.panelFor(days: List<priverio.ui.UiDay>): EditRequest? {
  val date = selectedDate ?: return null
  // A selected date that is not among the loaded days also gives no panel.
  val day = days.firstOrNull { it.date == date } ?: return null
  return EditRequest(day.todos, date, day.canAddTodos)
}

/** A content slot as the decompiled layouts take it. */
private fun slotOf(content: @Composable () -> Unit): a_2 = a_2(content.hashCode(), content, true)
