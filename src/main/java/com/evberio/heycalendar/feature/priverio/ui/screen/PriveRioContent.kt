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
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

/**
 * Compose entry for the fragment's screen; every callback is routed to the fragment or to one of
 * its view models or presentations.
 */
class PriveRioContent(val fragment: PriveRioFragment) {
    @Composable
    operator fun invoke() {
        // Collection pauses while the lifecycle is below STARTED, so these states update only
        // while it is at least started. Local names follow the screen parameters they feed, not
        // their source.
        val state by fragment.imageLoaderViewModel.state.collectAsStateWithLifecycle()
        val heyMenuState by fragment.eventsViewModel.state.collectAsStateWithLifecycle()
        val eventDetailState by fragment.settingsViewModel.state.collectAsStateWithLifecycle()
        val timeTrackDetailState by fragment.birthdaysViewModel.state.collectAsStateWithLifecycle()
        val todoState by fragment.todoPresentation.state.collectAsStateWithLifecycle()

        // requireActivity throws if the fragment is not attached, so this must only compose while
        // it is.
        val windowSizeState = calculateWindowSizeClass(fragment.requireActivity())

        // The two remembered callbacks keep the same instances across recompositions for the same
        // fragment. Background is applied before navigation bar padding, so the color also fills
        // the area behind the bar.
        PriveRioScreen(
            uiState = state,
            heyMenuState = heyMenuState,
            eventDetailState = eventDetailState,
            timeTrackDetailState = timeTrackDetailState,
            todoState = todoState,
            windowSize = windowSizeState,
            onCalendarJump = fragment.priveRioPresentation::onCalendarJump,
            onOpenUserSubmit = fragment.settingsViewModel::openSubmitLoginScreen,
            onCloseLoginSubmit = fragment.settingsViewModel::closeSubmitLoginScreen,
            onTodoCheckBoxClick = fragment.todoPresentation::onTodoCheckBoxClick,
            onTodoListCollapsedClick = fragment.todoPresentation::onTodoListCollapsedClick,
            updateTodoFiltersState = fragment.todoPresentation::updateTodoFiltersState,
            onFiltersPriorityClick = fragment.todoPresentation::onFiltersPriorityClick,
            onFiltersCategoryClick = fragment.todoPresentation::onFiltersCategoryClick,
            onOpenTimeTrackScreen = fragment.habitViewModel::openTimeTrackingScreen,
            onOpenHeyMenuScreen = fragment::openHeyMenuScreen,
            onOpenEventsImportScreen = remember(fragment) { PriveRioFragmentCallback(fragment, 0) },
            onDayTitleTodayTrackClick = fragment.dayTitleViewModel::onDayTitleTodayTrackClick,
            openStatisticsScreen = fragment::openStatisticsScreen,
            onOpenExportCalendarScreen = remember(fragment) { PriveRioFragmentCallback(fragment, 1) },
            onUpdateHeyMenuState = fragment.eventsViewModel::openCalendarSharingScreen,
            onCreateHeyMenuState = fragment.eventsViewModel::openHeyPomonetScreen,
            openSubscriptionListScreen = fragment::openSubscriptionListScreen,
            onOpenEventDetail = fragment.priveRioPresentation::goToEventDetailScreen,
            onOpenTodoScreen = fragment.priveRioPresentation::goToTimeTodoListScreen,
            onCalendarGoToToday = fragment.priveRioPresentation::onCalendarGoToToday,
            openShopScreen = fragment::openShopScreen,
            onOpenTimeTrack = fragment.timeTrackingPresentation::onOpenTimeTrack,
            onCloseTimeTrack = fragment.timeTrackingPresentation::onCloseTimeTrack,
            onSelectTimeTrackValue = fragment.birthdaysViewModel::onSelectTimeTrackValue,
            onApproveTimeTrackControlValue = fragment.timeTrackingPresentation::onApproveTimeTrackControlValue,
            onSelectTimeTrackControlValue = fragment.timeTrackingPresentation::onSelectTimeTrackControlValue,
            onApproveTimeTrackValue = fragment.birthdaysViewModel::onApproveTimeTrackValue,
            onOpenAndroidBackUp = fragment::onOpenAndroidBackUp,
            modifier = Modifier
                .background(color = AppThemeTokens.colors.backgroundPrimary, shape = RectangleShape)
                .navigationBarsPadding()
        )
    }
}
