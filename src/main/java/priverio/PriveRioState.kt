package priverio

import account.AccountState
import app.error.UiError
import app.error.UiState
import app.identity2.UiUserAvatarState
import app.timetrack.state.UiTimeTrackControlLoadState
import app.todo.edit.UiTodosState
import app.ui.habit.UiHabitLoadState
import calendar.ui.UiDayTitleLoadState
import priverio.ui.UiPriveRioState
import priverio.ui.UiSyncState

/**
 * The calendar screen's states in one: the calendar itself beside the loads that fill it. It is
 * loading while any part loads, and shows the first part's error in this order.
 */
data class PriveRioState(
    @JvmField val calendar: UiPriveRioState,
    @JvmField val dayTitles: UiDayTitleLoadState,
    @JvmField val habits: UiHabitLoadState,
    @JvmField val todos: UiTodosState,
    @JvmField val sync: UiSyncState,
    @JvmField val userAvatar: UiUserAvatarState,
    @JvmField val account: AccountState,
    @JvmField val timeTrackControl: UiTimeTrackControlLoadState,
) : UiState {
    private val parts: List<UiState>
        get() = listOf(calendar, dayTitles, habits, todos, sync, userAvatar, account, timeTrackControl)

    override val loading: Boolean
        get() = parts.any { it.loading }

    override val error: UiError?
        get() = parts.firstNotNullOfOrNull { it.error }
}
