/*
 * Koin definition function that creates a MainViewModel with no dependencies and returns it typed
 * as a plain ViewModel; params are unused.
 */
package com.evberio.heycalendar

import androidx.lifecycle.ViewModel

import com.evberio.heycalendar.feature.main.MainViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel =
        MainViewModel()
}
