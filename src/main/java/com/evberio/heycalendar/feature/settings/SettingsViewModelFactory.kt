/*
 * Builds a SettingsViewModel by resolving each constructor dependency by type from the given Koin
 * scope and ignoring the parameters. If the scope has no binding for one of them, scope.get fails
 * at creation.
 */
package com.evberio.heycalendar.feature.settings

import androidx.lifecycle.ViewModel
import com.evberio.heycalendar.feature.settings.presentation.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return SettingsViewModel(
            accountStore = scope.get(),
            resourceHolder = scope.get(),
            syncManager = scope.get(),
            identityScopes = scope.get(),
            prefs = scope.get(),
            clogRepository = scope.get(),
        )
    }
}
