/*
 * Builds a LoginPasswordResetViewModel for Koin from the scope it is given, creating a new
 * instance on every call.
 */
package com.evberio.heyshared.feature.login

import androidx.lifecycle.ViewModel
import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository
import com.evberio.heyshared.feature.login.presentation.LoginPasswordResetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginPasswordResetViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Fails if the scope cannot resolve a CalendarLoginRepository.
     */
    override fun invoke(s: Scope, p: ParametersHolder): ViewModel =
        LoginPasswordResetViewModel(
            s.get<CalendarLoginRepository>(),
        )
}
