/*
 * Koin definition function that creates DevToolsPreferences and sets its settings to an empty list
 * before returning it; params are unused.
 */
package com.evberio.heycalendar

import devtools.DevToolsPreferences

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DevToolsPreferencesFactory : (Scope, ParametersHolder) -> DevToolsPreferences {
    override fun invoke(scope: Scope, params: ParametersHolder): DevToolsPreferences =
        DevToolsPreferences().apply {
            settings = emptyList()
        }
}
