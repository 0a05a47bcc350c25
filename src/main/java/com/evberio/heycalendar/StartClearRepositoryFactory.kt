/*
 * Koin definition function that produces a new StartClearRepository on each invocation, with no
 * dependencies taken from the scope and params ignored.
 */
package com.evberio.heycalendar

import com.evberio.heycalendar.feature.start.StartClearRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StartClearRepositoryFactory : (Scope, ParametersHolder) -> StartClearRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): StartClearRepository =
        StartClearRepository()
}
