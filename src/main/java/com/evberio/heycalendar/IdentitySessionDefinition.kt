/*
 * Koin definition function that creates an IdentitySession. Its stage setting repository, auth
 * helper, persistent prefs and auth state holder are each resolved from the scope by the type of
 * the matching named parameter; params are unused.
 */
package com.evberio.heycalendar

import com.evberio.heycalendar.helpers.IdentitySession

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IdentitySessionDefinition : (Scope, ParametersHolder) -> IdentitySession {
    override fun invoke(scope: Scope, params: ParametersHolder): IdentitySession =
        IdentitySession(
            stageSettingRepository = scope.get(),
            authHelper = scope.get(),
            persistentPrefs = scope.get(),
            authStateHolder = scope.get()
        )
}
