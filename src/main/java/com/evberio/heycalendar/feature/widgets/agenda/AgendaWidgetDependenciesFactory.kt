/*
 * Koin definition that builds AgendaWidgetDependencies by resolving both constructor arguments
 * from the scope by their inferred types, and ignores the parameters holder.
 */
package com.evberio.heycalendar.feature.widgets.agenda

import com.evberio.heycalendar.feature.widgets.agenda.data.AgendaWidgetDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AgendaWidgetDependenciesFactory :
    (Scope, ParametersHolder) -> AgendaWidgetDependencies {
    override fun invoke(scope: Scope, params: ParametersHolder): AgendaWidgetDependencies {
        return AgendaWidgetDependencies(
            scope.get(),
            scope.get()
        )
    }
}
