/*
 * Koin factory function that builds a NavigationRepository, resolving its environment and
 * identity-store dependencies from the given scope; the parameters holder is ignored.
 */
package com.evberio.heycalendar.library.navigation

import com.evberio.heycalendar.library.navigation.data.NavigationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavigationConfigRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, _params: ParametersHolder): Any {
        return NavigationRepository(
            environment = scope.get(),
            identityStore = scope.get(),
        )
    }
}
