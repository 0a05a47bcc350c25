/*
 * Koin definition for the scheduling RemindersRepository, with an expression-bodied invoke that
 * fills both constructor arguments from the scope.
 */
package com.evberio.heycalendar.library.reminders

import com.evberio.heycalendar.library.reminders.scheduling.RemindersRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RemindersRepositoryDefinition : (Scope, ParametersHolder) -> RemindersRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = RemindersRepository(scope.get(), scope.get())
}
