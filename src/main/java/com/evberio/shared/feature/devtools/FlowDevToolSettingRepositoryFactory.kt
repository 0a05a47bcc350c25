/*
 * Creates a FlowDevToolSettingRepository whose store is resolved from the scope, using the type
 * inferred from the constructor parameter; any parameters passed in are ignored.
 */
package com.evberio.shared.feature.devtools

import com.evberio.shared.feature.devtools.data.FlowDevToolSettingRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FlowDevToolSettingRepositoryFactory : (Scope, ParametersHolder) -> FlowDevToolSettingRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = FlowDevToolSettingRepository(
        store = scope.get(),
    )
}
