package com.evberio.heycalendar.feature.todo

import callbacks.ChatBinaryCallback
import com.evberio.heycalendar.feature.todo.data.DateSelectionBus
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.KoinParams

class TodosModuleSingleDateSelectionBus : Lambda(2), ChatBinaryCallback<Scope, KoinParams, DateSelectionBus> {
    override fun invoke(scope: Scope, parameter: KoinParams): DateSelectionBus {
        // Each call returns a new bus; the scope and parameters are never read.
        return DateSelectionBus()
    }
}
