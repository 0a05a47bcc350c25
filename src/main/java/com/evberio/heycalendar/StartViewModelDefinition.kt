/*
 * Koin definition function that builds a StartViewModel from two scope lookups, each inferring its
 * type from the matching constructor parameter, and returns it typed as ViewModel.
 */
package com.evberio.heycalendar

import androidx.lifecycle.ViewModel

import com.evberio.heycalendar.feature.start.StartViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StartViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel =
        StartViewModel(
            scope.get(), scope.get()
        )
}
