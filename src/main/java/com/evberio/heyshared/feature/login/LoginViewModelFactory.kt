/*
 * Builds a LoginViewModel for Koin with the CalendarLoginRepository found in the calling scope,
 * returning a new instance whenever Koin invokes it.
 */
package com.evberio.heyshared.feature.login

import androidx.lifecycle.ViewModel
import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository
import com.evberio.heyshared.feature.login.presentation.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(s: Scope, p: ParametersHolder): ViewModel =
        LoginViewModel(
            s.get<CalendarLoginRepository>(),
        )
}
