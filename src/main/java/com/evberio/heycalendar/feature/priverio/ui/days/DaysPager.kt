package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction
import com.evberio.heycalendar.feature.priverio.model.UiNighttime
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction
import com.evberio.heycalendar.library.models.models.EventId
import com.evberio.heycalendar.library.models.models.HabitId
import com.evberio.heycalendar.library.models.models.TimeTrackId
import com.evberio.heycalendar.library.models.models.TodoId
import java.time.LocalDate
import kotlinx.coroutines.launch
import priverio.ui.DaySelection
import priverio.ui.PriveRioKey
import priverio.ui.UiDay

/**
 * The days, one page each. The pager follows [selectedDay] (a new [scrollRequest] moves it there
 * again) and reports the day and month it settles on. Dismissed nighttime rows come back on every
 * page change.
 */
@Composable
internal fun DaysPager(
    days: List<UiDay>,
    selectedDay: PriveRioKey,
    scrollRequest: Long,
    timelineLayout: Boolean,
    onSelectDay: (DaySelection) -> Unit,
    onMonthChange: (LocalDate) -> Unit,
    onEventClick: (EventId) -> Unit,
    onToggleHabit: (HabitId, LocalDate, Boolean) -> Unit,
    onToggleTodo: (TodoId, Boolean) -> Unit,
    onRenameDay: (UiDay) -> Unit,
    onBackgroundImageAction: (LocalDate, UiBackgroundImageAction) -> Unit,
    onShowJournal: (LocalDate) -> Unit,
    onAddEvent: (LocalDate) -> Unit,
    onDismissNighttime: (LocalDate, UiNighttime) -> Unit,
    onResetNighttime: () -> Unit,
    timeTrackAction: UiTimeTrackAction,
    onTimeTrackAction: (UiTimeTrackAction) -> Unit,
    onEditTimeTrack: (TimeTrackId) -> Unit,
    modifier: Modifier,
) {
    val selectedIndex = days.indexOfFirst { it.key == selectedDay }.coerceAtLeast(0)
    val pagerState = rememberPagerState(initialPage = selectedIndex) { days.size }
    val scope = rememberCoroutineScope()
    val currentOnSelectDay = rememberUpdatedState(onSelectDay)
    val currentOnMonthChange = rememberUpdatedState(onMonthChange)
    val currentOnResetNighttime = rememberUpdatedState(onResetNighttime)

    // A new selection or a new days list moves the pager to the selected day.
    LaunchedEffect(days, selectedDay, scrollRequest) {
        val index = days.indexOfFirst { it.key == selectedDay }
        if (index >= 0 && index != pagerState.currentPage) {
            pagerState.scrollToPage(index)
        }
    }
    LaunchedEffect(days, pagerState) {
        syncCurrentDayChanges(days, pagerState, currentOnSelectDay)
    }
    LaunchedEffect(days, pagerState) {
        syncMonthChanges(days, pagerState, currentOnMonthChange)
    }
    LaunchedEffect(pagerState) {
        syncResetNighttime(pagerState, currentOnResetNighttime)
    }

    HorizontalPager(state = pagerState, modifier = modifier, key = { page -> days[page].key.value }) { page ->
        DayPage(
            day = days[page],
            timelineLayout = timelineLayout,
            onEventClick = onEventClick,
            onToggleHabit = onToggleHabit,
            onToggleTodo = onToggleTodo,
            onRenameDay = onRenameDay,
            onBackgroundImageAction = onBackgroundImageAction,
            onShowJournal = onShowJournal,
            onAddEvent = onAddEvent,
            onDismissNighttime = onDismissNighttime,
            timeTrackAction = timeTrackAction,
            onTimeTrackAction = onTimeTrackAction,
            onEditTimeTrack = onEditTimeTrack,
            onPrevious = { scope.launch(block = scrollToPreviousPage(pagerState)) },
            onNext = { scope.launch(block = scrollToNextPage(pagerState)) },
        )
    }
}
