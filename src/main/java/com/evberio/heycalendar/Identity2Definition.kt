/*
 * Koin definition function that returns a new CurrentIdentityResolver, imported under the alias
 * Identity2, without resolving anything from the scope.
 */
package com.evberio.heycalendar

import app.identity.CurrentIdentityResolver as Identity2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class Identity2Definition : (Scope, ParametersHolder) -> Identity2 {
    override fun invoke(scope: Scope, params: ParametersHolder): Identity2 =
        Identity2()
}
