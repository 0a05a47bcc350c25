/*
 * Builds a LoginSharedViewModel for Koin by resolving three dependencies from the given scope (the
 * login repository, analytics tracker and identity scopes) in the order its constructor takes
 * them.
 */
package com.evberio.heyshared.feature.login

import auth.identity.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository
import com.evberio.heyshared.feature.login.presentation.LoginSharedViewModel
import com.evberio.heyshared.library.auth.helpers.IdentityScopes
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginSharedViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Any missing binding makes creation fail.
     */
    override fun invoke(s: Scope, p: ParametersHolder): ViewModel =
        LoginSharedViewModel(
            s.get<CalendarLoginRepository>(),
            s.get<AnalyticsTracker>(),
            s.get<IdentityScopes>()
        )
}
