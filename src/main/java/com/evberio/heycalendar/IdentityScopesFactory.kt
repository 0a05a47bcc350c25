/*
 * Koin definition function that wraps the PersistentPrefsIdentityScopesProvider resolved from the
 * scope in IdentityScopes, so that provider must be resolvable in the scope or the call fails.
 */
package com.evberio.heycalendar

import com.evberio.heycalendar.library.auth.PersistentPrefsIdentityScopesProvider

import com.evberio.heyshared.library.auth.helpers.IdentityScopes

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IdentityScopesFactory : (Scope, ParametersHolder) -> IdentityScopes {
    override fun invoke(scope: Scope, params: ParametersHolder): IdentityScopes =
        IdentityScopes(
            scope.get<PersistentPrefsIdentityScopesProvider>()
        )
}
