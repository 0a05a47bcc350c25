/*
 * Koin factory that creates a LogoutViewModel with a LogoutRepository resolved from the same
 * scope, such as the one LogoutRepositoryFactory builds. The result is typed only as ViewModel.
 */
package com.evberio.heycalendar.feature.login

import androidx.lifecycle.ViewModel
import com.evberio.heycalendar.feature.login.data.LogoutRepository
import com.evberio.heycalendar.feature.login.presentation.LogoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LogoutViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        val logoutRepository = scope.get<LogoutRepository>()
        return LogoutViewModel(logoutRepository)
    }
}
