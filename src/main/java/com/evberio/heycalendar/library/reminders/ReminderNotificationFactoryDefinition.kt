/*
 * Koin definition that creates a ReminderNotificationFactory, filling its four constructor
 * arguments from the resolving scope.
 */
package com.evberio.heycalendar.library.reminders

import com.evberio.heycalendar.library.reminders.ui.ReminderNotificationFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReminderNotificationFactoryDefinition : (Scope, ParametersHolder) -> ReminderNotificationFactory {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ReminderNotificationFactory {
        // If any of these types is not registered in that scope, get() throws.
        return ReminderNotificationFactory(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
