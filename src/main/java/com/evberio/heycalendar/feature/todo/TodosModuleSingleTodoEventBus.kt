package com.evberio.heycalendar.feature.todo

import callbacks.ChatBinaryCallback
import com.evberio.heycalendar.feature.todo.data.TodoEventBus
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.KoinParams

class TodosModuleSingleTodoEventBus : Lambda(2), ChatBinaryCallback<Scope, KoinParams, TodoEventBus> {
    override fun invoke(scope: Scope, parameter: KoinParams): TodoEventBus {
        // Returns a new bus on every call; neither argument is read.
        return TodoEventBus()
    }
}
