/*
 * Holds password-reset state for a login screen. resetPassword passes the address to the base
 * class's apiRequest along with two callback objects, and resetState is a LiveData of Boolean
 * events for observers.
 */
package com.evberio.heyshared.feature.login.presentation;

import androidx.lifecycle.MutableLiveData;

import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository;
import com.evberio.heyshared.feature.login.presentation.base.LoginBaseViewModel;

import events.ErrorEvent;

public final class LoginPasswordResetViewModel extends LoginBaseViewModel {
    public final CalendarLoginRepository repository;
    public final MutableLiveData<ErrorEvent<Boolean>> resetState;

    public LoginPasswordResetViewModel(CalendarLoginRepository calendarLoginRepository) {
        super(calendarLoginRepository);
        this.repository = calendarLoginRepository;
        this.resetState = new MutableLiveData<>();
    }

    public final void resetPassword(String str) {
        // The first callback gets both the view model and the address, and the second gets only
        // the view model. The other slots are passed null.
        apiRequest(new LoginPasswordResetViewModel$resetPassword$1(this, str, null), null, new LoginPasswordResetViewModel$resetPassword$2(this, null), null, null);
    }
}
