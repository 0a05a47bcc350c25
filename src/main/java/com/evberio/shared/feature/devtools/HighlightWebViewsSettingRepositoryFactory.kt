/*
 * Creates a HighlightWebViewsSettingRepository backed by the DevToolsDataStore resolved from the
 * scope, and ignores any parameters passed in.
 */
package com.evberio.shared.feature.devtools

import com.evberio.shared.feature.devtools.data.DevToolsDataStore
import com.evberio.shared.feature.devtools.data.HighlightWebViewsSettingRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HighlightWebViewsSettingRepositoryFactory : (Scope, ParametersHolder) -> HighlightWebViewsSettingRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): HighlightWebViewsSettingRepository {
        // The store is requested by explicit type, so Koin's get throws when the scope has no
        // DevToolsDataStore binding.
        return HighlightWebViewsSettingRepository(
            store = scope.get<DevToolsDataStore>(),
        )
    }
}
