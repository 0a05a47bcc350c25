/*
 * Supplies Koin with a DevToolsUiFlowRepository built on the DevToolsDataStore that the given
 * scope resolves, and leaves the parameter holder unused.
 */
package com.evberio.shared.feature.devtools

import com.evberio.shared.feature.devtools.data.DevToolsDataStore
import com.evberio.shared.feature.devtools.data.DevToolsUiFlowRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DevToolsUiFlowRepositoryFactory : (Scope, ParametersHolder) -> DevToolsUiFlowRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): DevToolsUiFlowRepository {
        // Koin's get throws if the scope has no DevToolsDataStore binding.
        return DevToolsUiFlowRepository(
            store = scope.get<DevToolsDataStore>(),
        )
    }
}
