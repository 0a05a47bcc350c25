/*
 * Shows the calendar screen by collecting the state flows of the fragment's view models and
 * passing them, with the callbacks, into PriveRioScreen. Each collected state is a delegated
 * Compose value, so any new emission recomposes the screen with fresh data. User actions go back
 * out through callbacks. Most are direct method references on the fragment or its view models. A
 * few lambdas convert the screen's types first, for example unwrapping an id to its value or
 * building a CompletedTimeTrack. The operator invoke lets the holder be called like a composable
 * function. It must run inside a composition while the fragment has an activity.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import theme.AppThemeTokens
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import app.calendar.event.CompletedTimeTrack

/**
 * Wraps one fragment and reads all view models and handlers from it, so the content cannot outlive
 * that fragment usefully.
 */
class PriveRioContent(val fragment: PriveRioFragment) {
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    operator fun invoke() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
        // default, so updates arriving in the background are not collected.
        val state by fragment.priveRioViewModel.state.collectAsStateWithLifecycle()
        val heyMenuState by fragment.heyMenuViewModel.state.collectAsStateWithLifecycle()
        val eventDetailState by fragment.eventDetailViewModel.state.collectAsStateWithLifecycle()
        val timeTrackDetailState by fragment.timeTrackDetailViewModel.state.collectAsStateWithLifecycle()
        val todoState by fragment.todoViewModel.state.collectAsStateWithLifecycle()

        // calculateWindowSizeClass recomputes when the configuration changes, such as on rotation
        // or resize, so the screen layout follows the window.
        val windowSizeState = calculateWindowSizeClass(fragment.requireActivity())

        // The two PriveRioFragmentCallback instances differ only in the integer they get.
        // remember(fragment) keeps each one stable across recompositions and rebuilds it only when
        // the fragment changes. In onSaveTimeTrack, empty notes become null, but notes of only
        // spaces stay as text. The background is applied before navigationBarsPadding, so it fills
        // the area behind the navigation bar.
        PriveRioScreen(
            calendarStates = state,
            heyMenuState = heyMenuState,
            eventDetailState = eventDetailState,
            timeTrackDetailState = timeTrackDetailState,
            todosState = todoState,
            windowSizeClass = windowSizeState,
            onGridExpanded = fragment.priveRioViewModel::onExpandGrid,
            onShowEventDetail = fragment.eventDetailViewModel::onShowEventDetail,
            onHideEventDetail = fragment.eventDetailViewModel::onHideEventDetail,
            onToggleTodo = fragment.todoViewModel::onToggleTodo,
            onTodoEditRequest = fragment.todoViewModel::onTodoEditRequest,
            onEditTodo = fragment.todoViewModel::onUpdateTodo,
            onSelectTodosDate = fragment.todoViewModel::onSelectDate,
            onDeleteTodo = fragment.todoViewModel::onDeleteTodo,
            onToggleHabit = fragment.habitViewModel::onToggleHabit,
            onAddEvent = fragment::onAddEvent,
            onEditEvent = remember(fragment) { PriveRioFragmentCallback(fragment, 0) },
            onRenameDay = fragment.dayTitleViewModel::onChangeDayTitle,
            onAvatar = fragment::onAvatarClicked,
            onNavigate = remember(fragment) { PriveRioFragmentCallback(fragment, 1) },
            onToggleHeyMenuSection = fragment.heyMenuViewModel::onToggleSection,
            onToggleCalendar = { calendar, enabled -> fragment.heyMenuViewModel.onToggleCalendar(calendar.id.value, enabled) },
            onSearchMaps = fragment::onSearchMaps,
            onToggleTimelineLayout = fragment.priveRioViewModel::onToggleTimelineLayout,
            onDismissNighttime = fragment.priveRioViewModel::onDismissNighttime,
            onResetNighttime = fragment.priveRioViewModel::onResetNighttime,
            onBackgroundImageAction = fragment::onBackgroundImageAction,
            onStartTimeTrack = fragment.timeTrackControlViewModel::onStartTimeTrack,
            onStopTimeTrack = fragment.timeTrackControlViewModel::onStopTimeTrack,
            onEditTimeTrack = { timeTrackId -> fragment.timeTrackDetailViewModel.onShowTimeTrackDetail(timeTrackId.value) },
            onSaveTimeTrack = { timeTrack ->
                fragment.timeTrackControlViewModel.onSaveTimeTrack(
                    CompletedTimeTrack(
                        timeTrack.id, timeTrack.startsAt, timeTrack.endsAt,
                        timeTrack.category.value.text, timeTrack.notes.value.text.ifEmpty { null },
                    )
                )
            },
            onDeleteTimeTrack = { timeTrack -> fragment.timeTrackControlViewModel.onDeleteTimeTrack(timeTrack.id.value) },
            onHideTimeTrack = { timeTrack -> fragment.timeTrackDetailViewModel.onHideTimeTrackDetail(timeTrack.id.value) },
            onShowJournal = fragment::onShowJournal,
            modifier = Modifier
                .background(color = AppThemeTokens.colors.backgroundPrimary, shape = RectangleShape)
                .navigationBarsPadding()
        )
    }
}
