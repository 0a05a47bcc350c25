package com.evberio.heycalendar.feature.widgets.todos

import com.evberio.heycalendar.feature.widgets.todos.data.TodosWidgetData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TodosWidgetDataFactory : (Scope, ParametersHolder) -> TodosWidgetData {

    /**
     * Each scope.get() resolves a type inferred from its constructor parameter position.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TodosWidgetData = TodosWidgetData(
        scope.get(),
        scope.get(),
    )
}
