/*
 * Builds the countdowns widget repository for Koin by resolving both of its constructor arguments
 * from the calling scope; the parameters holder is not used.
 */
package com.evberio.heycalendar.feature.widgets.countdowns

import com.evberio.heycalendar.feature.widgets.countdowns.data.CountdownsWidgetRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds [CountdownsWidgetRepository] from the scope's dependencies.
 */
class CountdownsWidgetRepositoryFactory : (Scope, ParametersHolder) -> CountdownsWidgetRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): CountdownsWidgetRepository {
        // Each scope.get() takes its type from the constructor parameter, so both dependencies
        // must be registered, or Koin throws.
        return CountdownsWidgetRepository(
            scope.get(),
            scope.get()
        )
    }
}
