/*
 * Builds a BaseStateViewModel whose first state comes from the current values of eight state
 * holders, passed through androidx.work.impl.b_2.e. It then stores each holder in a field and
 * hands the view model's scope, J_2.a and a CalendarStatesViewModel$1 bound to this instance to
 * B.w. Construction reads every holder once, so each one must already hold a value of the type it
 * is cast to.
 */
package com.evberio.heycalendar.feature.priverio.presentation;

import account.AccountState;
import priverio.ui.UiPriveRioState;
import priverio.ui.UiSyncState;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.B;
import kotlinx.coroutines.J_2;
import kotlinx.coroutines.flow.Q_2;
import state.BaseStateViewModel;

public final class CalendarStatesViewModel extends BaseStateViewModel {
    /**
     * Field names do not follow argument order: accountState holds the seventh argument,
     * calendarState the first, eventState the third, filterState the sixth, settingsState the
     * fifth, syncState the second, themeState the eighth and timeState the fourth.
     */
    public final Q_2 accountState;
    public final Q_2 calendarState;
    public final Q_2 eventState;
    public final Q_2 filterState;
    public final Q_2 settingsState;
    public final Q_2 syncState;
    public final Q_2 themeState;
    public final Q_2 timeState;

    public CalendarStatesViewModel(Q_2 stateFlow, Q_2 stateFlow2, Q_2 stateFlow3, Q_2 stateFlow4, Q_2 stateFlow5, Q_2 stateFlow6, Q_2 stateFlow7, Q_2 stateFlow8) {
        // Values are read in argument order. A value of another type throws ClassCastException
        // here, before any field is set.
        super(androidx.work.impl.b_2.e((UiPriveRioState) stateFlow.getValue(), (calendar.ui.UiDayTitleLoadState) stateFlow2.getValue(), (app.ui.habit.UiHabitLoadState) stateFlow3.getValue(), (app.todo.edit.UiTodosState) stateFlow4.getValue(), (UiSyncState) stateFlow5.getValue(), (app.identity2.UiUserAvatarState) stateFlow6.getValue(), (AccountState) stateFlow7.getValue(), (app.timetrack.state.UiTimeTrackControlLoadState) stateFlow8.getValue()));
        this.calendarState = stateFlow;
        this.syncState = stateFlow2;
        this.eventState = stateFlow3;
        this.timeState = stateFlow4;
        this.settingsState = stateFlow5;
        this.filterState = stateFlow6;
        this.accountState = stateFlow7;
        this.themeState = stateFlow8;
        // Placed after the field assignments, so all eight fields are set before this is passed
        // on.
        B.w(ViewModelKt.getViewModelScope(this), J_2.a, null, new CalendarStatesViewModel$1(this, null), 2);
    }
}
