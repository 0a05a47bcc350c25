package com.evberio.heycalendar.feature.widgets.todos

import com.evberio.heycalendar.feature.widgets.todos.presentation.TodosWidgetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TodosWidgetViewModelFactory : (Scope, ParametersHolder) -> TodosWidgetViewModel {

    /**
     * Constructor arguments are resolved by type from the Koin scope; params is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TodosWidgetViewModel = TodosWidgetViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
