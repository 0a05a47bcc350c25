/*
 * Builds the countdowns widget view model for Koin by resolving all five constructor arguments
 * from the calling scope; any passed parameters are ignored.
 */
package com.evberio.heycalendar.feature.widgets.countdowns

import com.evberio.heycalendar.feature.widgets.countdowns.presentation.CountdownsWidgetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds [CountdownsWidgetViewModel] from the scope's dependencies.
 */
class CountdownsWidgetViewModelFactory : (Scope, ParametersHolder) -> CountdownsWidgetViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): CountdownsWidgetViewModel {
        // Koin infers each get() type from the argument position, so reordering the constructor
        // parameters needs no change here.
        return CountdownsWidgetViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
