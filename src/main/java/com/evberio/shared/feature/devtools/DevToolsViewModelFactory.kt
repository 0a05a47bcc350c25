/*
 * Creates a DevToolsViewModel for Koin and resolves its three collaborators from the scope, each
 * by the type that its constructor parameter declares; any parameters passed in are ignored.
 */
package com.evberio.shared.feature.devtools

import androidx.lifecycle.ViewModel

import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DevToolsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = DevToolsViewModel(
        devToolsRepository = scope.get(),
        logRepository = scope.get(),
        calendarSettings = scope.get(),
    )
}
