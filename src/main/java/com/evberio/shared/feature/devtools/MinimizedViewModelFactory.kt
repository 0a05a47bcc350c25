/*
 * Creates a MinimizedViewModel from one scope lookup, whose type is inferred from the
 * constructor's single parameter; any parameters passed in are ignored.
 */
package com.evberio.shared.feature.devtools

import androidx.lifecycle.ViewModel

import com.evberio.shared.feature.devtools.presentation.MinimizedViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MinimizedViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = MinimizedViewModel(
        scope.get(),
    )
}
