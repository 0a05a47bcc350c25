/*
 * Creates a SettingsViewModel from one scope lookup, whose type is inferred from the constructor's
 * single parameter; any parameters passed in are ignored.
 */
package com.evberio.shared.feature.devtools

import androidx.lifecycle.ViewModel

import com.evberio.shared.feature.devtools.presentation.SettingsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = SettingsViewModel(
        scope.get(),
    )
}
