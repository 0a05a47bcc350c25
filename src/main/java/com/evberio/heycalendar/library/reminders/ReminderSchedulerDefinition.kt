/*
 * Koin definition that constructs the scheduling package's ReminderScheduler, taking its one
 * constructor argument from the scope.
 */
package com.evberio.heycalendar.library.reminders

import com.evberio.heycalendar.library.reminders.scheduling.ReminderScheduler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReminderSchedulerDefinition : (Scope, ParametersHolder) -> ReminderScheduler {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ReminderScheduler {
        // get() resolves whatever type the constructor expects.
        return ReminderScheduler(scope.get())
    }
}
