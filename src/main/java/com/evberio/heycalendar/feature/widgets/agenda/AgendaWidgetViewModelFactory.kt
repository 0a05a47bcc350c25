/*
 * Koin definition that builds AgendaWidgetViewModel from five constructor arguments, each resolved
 * from the given scope by its inferred type; any parameters passed at injection time are unused.
 */
package com.evberio.heycalendar.feature.widgets.agenda

import com.evberio.heycalendar.feature.widgets.agenda.presentation.AgendaWidgetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AgendaWidgetViewModelFactory :
    (Scope, ParametersHolder) -> AgendaWidgetViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): AgendaWidgetViewModel {
        return AgendaWidgetViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
