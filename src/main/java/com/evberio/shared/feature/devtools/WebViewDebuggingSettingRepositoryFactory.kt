/*
 * Creates a WebViewDebuggingSettingRepository whose preference store is the DevToolsDataStore
 * resolved from the scope. Any parameters passed in are ignored, and the factory is visible only
 * within its module.
 */
package com.evberio.shared.feature.devtools

import com.evberio.shared.feature.devtools.data.DevToolsDataStore
import com.evberio.shared.feature.devtools.data.WebViewDebuggingSettingRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WebViewDebuggingSettingRepositoryFactory : (Scope, ParametersHolder) -> WebViewDebuggingSettingRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): WebViewDebuggingSettingRepository {
        return WebViewDebuggingSettingRepository(
            preferenceStore = scope.get<DevToolsDataStore>(),
        )
    }
}
