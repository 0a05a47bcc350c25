package com.evberio.heycalendar.feature.todo

import com.evberio.heycalendar.feature.todo.data.TodoEventBus
import org.koin.core.scope.Scope
import X7.KoinParams

class TodosModuleSingleTodoEventBus : (Scope, KoinParams) -> TodoEventBus {
    override fun invoke(scope: Scope, parameter: KoinParams): TodoEventBus {
        // Returns a new bus on every call; neither argument is read.
        return TodoEventBus()
    }
}
