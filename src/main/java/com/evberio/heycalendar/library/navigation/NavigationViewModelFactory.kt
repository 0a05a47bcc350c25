/*
 * Koin view-model factory that creates a NavigationViewModel, taking its repository from the scope
 * passed in; any supplied parameters are not used.
 */
package com.evberio.heycalendar.library.navigation

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pathconfig.NavigationViewModel

class NavigationViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(viewModel: Scope, _params: ParametersHolder): ViewModel {
        return NavigationViewModel(
            repository = viewModel.get(),
        )
    }
}
