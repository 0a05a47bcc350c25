package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Today
import androidx.compose.material.icons.filled.ViewAgenda
import androidx.compose.material.icons.filled.ViewTimeline
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.o_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import animation.AnimationUtils
import app.calendar.event.CompletedTimeTrack
import app.error.Network
import app.menu.UiHeyMenuNavigationItem
import app.todo.edit.UiTodoEditRequest
import app.ui.events.Navigate
import app.ui.events.SearchMaps
import app.ui.util.AppHelpers
import calendar.ui.UiRenameDayRequest
import com.evberio.heycalendar.feature.daytitle.ui.DayRenameDialog
import com.evberio.heycalendar.feature.eventdetail.presentation.EventDetailViewModel
import com.evberio.heycalendar.feature.eventdetail.ui.EventDetailDialog
import com.evberio.heycalendar.feature.habit.presentation.HabitViewModel
import com.evberio.heycalendar.feature.heymenu.presentation.HeyMenuViewModel
import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction
import com.evberio.heycalendar.feature.priverio.presentation.PriveRioViewModel
import com.evberio.heycalendar.feature.priverio.presentation.SyncStatusViewModel
import com.evberio.heycalendar.feature.priverio.ui.days.DaysPager
import com.evberio.heycalendar.feature.priverio.ui.grid.GridView
import com.evberio.heycalendar.feature.priverio.ui.grid.WeekRowHeight
import com.evberio.heycalendar.feature.priverio.ui.themeColor
import com.evberio.heycalendar.feature.priverio.ui.themeColors
import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackControlViewModel
import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackDetailViewModel
import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackDetailView
import com.evberio.heycalendar.feature.todo.presentation.TodosViewModel
import com.evberio.heycalendar.library.models.models.DayTitleId
import com.evberio.heycalendar.library.resources.R
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import menu.UiCalendarToggleItem
import priverio.ui.PriveRioKey
import priverio.ui.UiOngoingTimeTrack
import priverio.ui.Todo
import priverio.ui.YearItem
import todos.EditRequest

/** Weeks the month grid shows when expanded; collapsed it shows the selected day's week. */
private const val ExpandedGridWeeks = 5

/**
 * The calendar screen: a header with the shown month, the month grid (expanded or collapsed) and
 * the days pager in timeline or agenda layout, with the sync indicator, the event detail, the
 * day rename dialog, the time track detail and the month navigation on top. Day, event, habit,
 * todo and time track actions go to their view models; navigation goes out through the callbacks.
 */
@Composable
internal fun EventsListScreen(
    priveRioViewModel: PriveRioViewModel,
    syncStatusViewModel: SyncStatusViewModel,
    eventDetailViewModel: EventDetailViewModel,
    habitViewModel: HabitViewModel,
    todosViewModel: TodosViewModel,
    timeTrackControlViewModel: TimeTrackControlViewModel,
    timeTrackDetailViewModel: TimeTrackDetailViewModel,
    heyMenuViewModel: HeyMenuViewModel,
    avatarClickFun: () -> Unit,
    onEventDateSelectedFun: (LocalDate) -> Unit,
    onSearchMapsFun: (String) -> Unit,
    onNavigateFun: (String) -> Unit,
    onChangeDayTitleFun: (DayTitleId?, String?, LocalDate) -> Unit,
    onChangeTimelineLayoutFun: (Boolean) -> Unit,
    onChangeExpandGridFun: (Boolean) -> Unit,
    onBackgroundImageActionFun: (LocalDate, UiBackgroundImageAction) -> Unit,
    onShowJournalFun: (LocalDate) -> Unit,
) {
    val state by priveRioViewModel.state.collectAsState()
    val syncState by syncStatusViewModel.state.collectAsState()
    val eventDetailState by eventDetailViewModel.state.collectAsState()
    val timeTrackDetailState by timeTrackDetailViewModel.state.collectAsState()
    val todosState by todosViewModel.state.collectAsState()
    val heyMenuState by heyMenuViewModel.state.collectAsState()
    var heyMenuVisible by remember { mutableStateOf(false) }
    val colors = themeColors

    val today = state.date
    // Kept as the day's epoch day, so it survives recreation; today until the user picks a day.
    var selectedDay by rememberSaveable { mutableLongStateOf(today.toEpochDay()) }
    // A new value moves the grid and the pager to the selected day even if it did not change.
    var scrollRequest by remember { mutableLongStateOf(0L) }
    var shownMonth by remember { mutableStateOf(YearMonth.from(today)) }
    var monthNavigationVisible by rememberSaveable { mutableStateOf(false) }
    var renameRequest by remember { mutableStateOf<UiRenameDayRequest?>(null) }

    val selectedKey = PriveRioKey(selectedDay)
    val days = remember(state.weeks) { state.weeks.flatMap { it.days } }
    val selectedDate = LocalDate.ofEpochDay(selectedDay)
    // With a track running the day menu offers to stop it, else to start one.
    val timeTrackAction = if (days.any { day -> day.timeTracks.any { it is UiOngoingTimeTrack } }) UiTimeTrackAction.Stop else UiTimeTrackAction.Start
    // Collapsed, the grid keeps only the selected day's week in view.
    val gridWeeks = if (state.gridExpanded) ExpandedGridWeeks else 1

    Box(modifier = Modifier.fillMaxSize().background(themeColor(colors.background))) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp)) {
                // The navigation menu (the server's places and settings links), in its sheet.
                MenuButton(onClick = { heyMenuVisible = true })
                Text(
                    text = monthTitle(shownMonth, today),
                    style = MaterialTheme.typography.titleMedium, // beside the menu and five actions on a phone's width
                    color = themeColor(colors.textColor),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .clickable { monthNavigationVisible = true },
                )
                if (syncState.error is Network) {
                    Icon(
                        Icons.Filled.CloudOff,
                        stringResource(R.string.accessibility_offline_indicator),
                        tint = themeColor(colors.iconColor),
                        modifier = Modifier.padding(horizontal = 8.dp),
                    )
                }
                IconButton(onClick = {
                    selectedDay = today.toEpochDay()
                    scrollRequest = System.currentTimeMillis()
                }) {
                    Icon(Icons.Filled.Today, stringResource(R.string.accessibility_go_to_now), tint = themeColor(colors.iconColor))
                }
                IconButton(onClick = { onChangeTimelineLayoutFun(!state.timelineLayout) }) {
                    Icon(
                        if (state.timelineLayout) Icons.Filled.ViewAgenda else Icons.Filled.ViewTimeline,
                        stringResource(if (state.timelineLayout) R.string.accessibility_agenda_layout else R.string.accessibility_timeline_layout),
                        tint = themeColor(colors.iconColor),
                    )
                }
                // The todos of the selected day, in the todo sheet.
                IconButton(onClick = { todosViewModel.onSelectDate(selectedDate) }) {
                    Icon(Icons.Filled.Checklist, stringResource(R.string.accessibility_todo_button), tint = themeColor(colors.iconColor))
                }
                IconButton(onClick = { onEventDateSelectedFun(selectedDate) }) {
                    Icon(Icons.Filled.Add, stringResource(R.string.accessibility_add_event), tint = themeColor(colors.iconColor))
                }
                IconButton(onClick = avatarClickFun) {
                    Icon(Icons.Filled.AccountCircle, stringResource(R.string.accessibility_user_avatar), tint = themeColor(colors.iconColor))
                }
            }
            if (state.loading || syncState.loading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth().height(2.dp))
            }
            // The grid maps its first visible row to a week, so it waits for the first weeks.
            if (state.weeks.isNotEmpty()) GridView(
                weeks = state.weeks,
                selectedDay = selectedKey,
                scrollRequest = scrollRequest,
                onSelectDay = { day ->
                    selectedDay = day.key.value
                    scrollRequest = System.currentTimeMillis()
                },
                onAddEvent = { day -> onEventDateSelectedFun(day.date) },
                onMonthChange = { month -> shownMonth = YearMonth.from(month) },
                modifier = Modifier.fillMaxWidth().height(WeekRowHeight * gridWeeks + 2.dp).animateContentSize(),
            )
            // The handle expands or collapses the grid; the choice is kept across launches.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onChangeExpandGridFun(!state.gridExpanded) }
                    .padding(vertical = 2.dp),
            ) {
                Icon(
                    if (state.gridExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    stringResource(if (state.gridExpanded) R.string.accessibility_grid_collapse else R.string.accessibility_grid_expand),
                    tint = themeColor(colors.iconColor),
                    modifier = Modifier.size(20.dp),
                )
            }
            if (days.isNotEmpty()) {
                DaysPager(
                    days = days,
                    selectedDay = selectedKey,
                    scrollRequest = scrollRequest,
                    timelineLayout = state.timelineLayout,
                    onSelectDay = { selection -> selectedDay = selection.key.value },
                    onMonthChange = { month -> shownMonth = YearMonth.from(month) },
                    onEventClick = eventDetailViewModel::onShowEventDetail,
                    onToggleHabit = { habitId, date, completed -> habitViewModel.onToggleHabit(habitId, date, completed) },
                    onToggleTodo = { todoId, completed -> todosViewModel.onToggleTodo(todoId, completed) },
                    onRenameDay = { day -> renameRequest = UiRenameDayRequest(day.customTitle?.id, day.date, day.customTitle?.title) },
                    onBackgroundImageAction = onBackgroundImageActionFun,
                    onShowJournal = onShowJournalFun,
                    onAddEvent = onEventDateSelectedFun,
                    onDismissNighttime = priveRioViewModel::onDismissNighttime,
                    onResetNighttime = priveRioViewModel::onResetNighttime,
                    timeTrackAction = timeTrackAction,
                    onTimeTrackAction = { action ->
                        when (action) {
                            UiTimeTrackAction.Start -> timeTrackControlViewModel.onStartTimeTrack()
                            UiTimeTrackAction.Stop -> timeTrackControlViewModel.onStopTimeTrack()
                        }
                    },
                    onEditTimeTrack = { id -> timeTrackDetailViewModel.onShowTimeTrackDetail(id.value) },
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                )
            }
        }
    }

    if (monthNavigationVisible) {
        @Suppress("UNCHECKED_CAST")
        MonthNavigationDialog(
            years = state.years as List<YearItem>,
            date = shownMonth.atDay(1),
            onSubmit = { month ->
                monthNavigationVisible = false
                // The first loaded day of the month, or its first day when it is not loaded.
                val first = days.firstOrNull { YearMonth.from(it.date) == month }?.date ?: month.atDay(1)
                selectedDay = first.toEpochDay()
                scrollRequest = System.currentTimeMillis()
            },
            onCancel = { monthNavigationVisible = false },
        )
    }
    DayRenameDialog(
        dayTitle = renameRequest,
        onSubmit = { request, title, blank ->
            renameRequest = null
            onChangeDayTitleFun(request.dayTitleId, title.takeUnless { blank }, request.date)
        },
        onCancel = { renameRequest = null },
    )
    // A tapped item's URL is opened at once; the sheet hides, then dismisses itself.
    AnimationUtils.HeyMenuScreen(
        heyMenuState,
        heyMenuVisible,
        N6.a_2 { heyMenuVisible = false },
        N6.k_2 { item -> onNavigateFun((item as UiHeyMenuNavigationItem).url) },
        N6.n_2 { key, expanded -> heyMenuViewModel.onToggleSection(key as String, expanded as Boolean) },
        N6.n_2 { calendar, enabled -> heyMenuViewModel.onToggleCalendar((calendar as UiCalendarToggleItem).id.value, enabled as Boolean) },
        ModifierRef.of(Modifier.statusBarsPadding()),
        o_2.wrap(currentComposer),
        0,
    )
    // The todo sheet of the todos date (a day not loaded shows none); hiding it clears that date.
    val todosPanel = todosState.selectedDate?.let { date -> days.firstOrNull { it.date == date } }
        ?.let { day -> EditRequest(day.todos, day.date, day.canAddTodos) }
    AppHelpers.TodoBottomSheet(
        todosPanel,
        N6.a_2 { todosViewModel.onSelectDate(null) },
        N6.n_2 { todo, checked -> todosViewModel.onToggleTodo((todo as Todo).id, checked as Boolean) },
        N6.k_2 { request -> todosViewModel.onTodoEditRequest(request as UiTodoEditRequest) },
        N6.k_2 { todo -> todosViewModel.onDeleteTodo((todo as Todo).id) },
        null,
        o_2.wrap(currentComposer),
        0,
    )
    // Saving or dismissing the editor clears the edit request.
    TodoEditor(
        state = todosState.editRequest,
        onSave = { todoId, title, date ->
            todosViewModel.onUpdateTodo(todoId, title, date)
            todosViewModel.onTodoEditRequest(null)
        },
        onDismiss = { todosViewModel.onTodoEditRequest(null) },
    )
    TimeTrackDetailView(
        state = timeTrackDetailState,
        canDelete = true,
        timeHourFormat = state.timeHourFormat,
        onSave = { track ->
            timeTrackControlViewModel.onSaveTimeTrack(
                CompletedTimeTrack(track.id, track.startsAt, track.endsAt, track.category.value.text, track.notes.value.text.ifEmpty { null }),
            )
        },
        onDelete = { track -> timeTrackControlViewModel.onDeleteTimeTrack(track.id.value) },
        onCancel = { track -> timeTrackDetailViewModel.onHideTimeTrackDetail(track.id.value) },
    )
    EventDetailDialog(
        state = eventDetailState,
        onEdit = { detail -> detail.event?.let { onNavigateFun(it.editUrl) } },
        onHide = eventDetailViewModel::onHideEventDetail,
        onAction = { action ->
            when (action) {
                is Navigate -> onNavigateFun(action.url)
                is SearchMaps -> onSearchMapsFun(action.query)
            }
        },
    )
}

// "March" in the current year, "March 2026" in any other.
private fun monthTitle(month: YearMonth, today: LocalDate): String {
    val name = month.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()).replaceFirstChar { it.titlecase() }
    return if (month.year == today.year) name else "$name ${month.year}"
}
