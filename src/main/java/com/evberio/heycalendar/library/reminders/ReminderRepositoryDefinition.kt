/*
 * Koin definition that builds alarms.ReminderRepository, looking up its single dependency in the
 * resolving scope.
 */
package com.evberio.heycalendar.library.reminders

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import alarms.ReminderRepository

class ReminderRepositoryDefinition : (Scope, ParametersHolder) -> ReminderRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ReminderRepository {
        // The argument's type comes from the constructor signature.
        return ReminderRepository(scope.get())
    }
}
