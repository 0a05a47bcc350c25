/*
 * Creates a LogsViewModel and passes it the PublicLogRepository resolved from the scope as its
 * only positional argument; callers reach the result through the function type as a ViewModel.
 */
package com.evberio.shared.feature.devtools

import androidx.lifecycle.ViewModel

import com.evberio.shared.feature.devtools.presentation.LogsViewModel
import com.evberio.shared.library.logging.data.PublicLogRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = LogsViewModel(
        scope.get<PublicLogRepository>(),
    )
}
