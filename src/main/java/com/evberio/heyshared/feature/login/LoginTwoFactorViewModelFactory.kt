/*
 * Builds a LoginTwoFactorViewModel for Koin, handing it the CalendarLoginRepository resolved from
 * the calling scope; every call makes a new view model.
 */
package com.evberio.heyshared.feature.login

import androidx.lifecycle.ViewModel
import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository
import com.evberio.heyshared.feature.login.presentation.LoginTwoFactorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginTwoFactorViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(s: Scope, p: ParametersHolder): ViewModel =
        LoginTwoFactorViewModel(
            s.get<CalendarLoginRepository>(),
        )
}
