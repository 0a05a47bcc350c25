/*
 * Koin definition function that produces a new NotificationSettingsChecker on each invocation,
 * with no dependencies taken from the scope and params ignored.
 */
package com.evberio.heycalendar

import notifications.NotificationSettingsChecker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationSettingsCheckerFactory : (Scope, ParametersHolder) -> NotificationSettingsChecker {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationSettingsChecker =
        NotificationSettingsChecker()
}
