/*
 * Koin factory that creates a new DateSelectionBus on every invoke, using neither the scope nor
 * the parameters.
 */
package com.evberio.heycalendar.feature.todo

import com.evberio.heycalendar.feature.todo.data.DateSelectionBus
import org.koin.core.scope.Scope
import X7.KoinParams

class TodosModuleSingleDateSelectionBus : (Scope, KoinParams) -> DateSelectionBus {
    override fun invoke(scope: Scope, parameter: KoinParams): DateSelectionBus {
        return DateSelectionBus()
    }
}
