/*
 * Holds logout state, which starts at LogoutState(false, null), along with the LogoutRepository.
 * Construction and each logout() call hand a new block to B.w.
 */
package com.evberio.heycalendar.feature.login.presentation;

import androidx.lifecycle.n_2;

import com.evberio.heycalendar.feature.login.data.LogoutRepository;

import kotlinx.coroutines.B;

import logout.LogoutState;

import state.BaseStateViewModel;

public final class LogoutViewModel extends BaseStateViewModel<LogoutState> {
    public final LogoutRepository repository;

    public LogoutViewModel(LogoutRepository repository) {
        super(new LogoutState(false, null));
        this.repository = repository;
        B.w(n_2.n(this), null, null, new LogoutViewModel$1(this, null), 3);
    }

    /**
     * Each call builds a fresh LogoutViewModel$logout$1 bound to this view model.
     */
    public final void logout() {
        B.w(n_2.n(this), null, null, new LogoutViewModel$logout$1(this, null), 3);
    }
}
