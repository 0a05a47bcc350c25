package androidx.work.impl

import account.AccountState
import app.identity2.UiUserAvatarState
import app.timetrack.state.UiTimeTrackControlLoadState
import app.todo.edit.UiTodosState
import app.ui.habit.UiHabitLoadState
import calendar.ui.UiDayTitleLoadState
import priverio.PriveRioState
import priverio.ui.UiPriveRioState
import priverio.ui.UiSyncState

/**
 * One class for several small helper objects, told apart by [a]: 6 the session store's timer,
 * 8 to 10 the date adjusters held by h8.f_2, 11 the web fragment's retry action result.
 * [e] joins the calendar screen's states.
 */
class b_2(@JvmField val a: Int) {
    companion object {
        /** The calendar screen's states in one, in the order CalendarStatesViewModel holds them. */
        @JvmStatic
        fun e(
            calendar: UiPriveRioState,
            dayTitles: UiDayTitleLoadState,
            habits: UiHabitLoadState,
            todos: UiTodosState,
            sync: UiSyncState,
            userAvatar: UiUserAvatarState,
            account: AccountState,
            timeTrackControl: UiTimeTrackControlLoadState,
        ): PriveRioState = PriveRioState(calendar, dayTitles, habits, todos, sync, userAvatar, account, timeTrackControl)
    }
}
