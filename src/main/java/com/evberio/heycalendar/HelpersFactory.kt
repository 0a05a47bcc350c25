/*
 * Koin definition function that returns a new Helpers instance on each call, ignoring scope and
 * params.
 */
package com.evberio.heycalendar

import com.evberio.heycalendar.helpers.Helpers

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HelpersFactory : (Scope, ParametersHolder) -> Helpers {
    override fun invoke(scope: Scope, params: ParametersHolder): Helpers =
        Helpers()
}
