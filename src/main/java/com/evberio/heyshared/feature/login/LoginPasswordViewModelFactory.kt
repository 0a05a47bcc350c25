/*
 * Builds a LoginPasswordViewModel for Koin, pulling its CalendarLoginRepository from the calling
 * scope and returning a new instance each time.
 */
package com.evberio.heyshared.feature.login

import androidx.lifecycle.ViewModel
import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository
import com.evberio.heyshared.feature.login.presentation.LoginPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginPasswordViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * The repository must already be registered in that scope.
     */
    override fun invoke(s: Scope, p: ParametersHolder): ViewModel =
        LoginPasswordViewModel(
            s.get<CalendarLoginRepository>(),
        )
}
