/*
 * Builds a ReminderAlarmScheduler for Koin, filling both of its constructor arguments from the
 * scope that resolves it.
 */
package com.evberio.heycalendar.library.reminders

import app.reminders.ReminderAlarmScheduler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReminderAlarmSchedulerDefinition : (Scope, ParametersHolder) -> ReminderAlarmScheduler {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ReminderAlarmScheduler {
        // Each get() takes its type from the constructor parameter it fills.
        return ReminderAlarmScheduler(scope.get(), scope.get())
    }
}
