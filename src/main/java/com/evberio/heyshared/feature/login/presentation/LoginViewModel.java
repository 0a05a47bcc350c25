/*
 * Adds nothing of its own. The constructor only passes the repository to LoginBaseViewModel, which
 * supplies all the behavior.
 */
package com.evberio.heyshared.feature.login.presentation;

import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository;
import com.evberio.heyshared.feature.login.presentation.base.LoginBaseViewModel;

public final class LoginViewModel extends LoginBaseViewModel {
    public LoginViewModel(CalendarLoginRepository calendarLoginRepository) {
        super(calendarLoginRepository);
    }
}
