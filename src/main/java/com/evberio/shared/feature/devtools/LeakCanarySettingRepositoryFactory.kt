/*
 * Creates a LeakCanarySettingRepository from two scope lookups, using the DevToolsDataStore as its
 * preference store and AppBuildConfig as its default value provider. Because it is internal, the
 * factory is visible only inside its module.
 */
package com.evberio.shared.feature.devtools

import com.evberio.shared.feature.devtools.data.DevToolsDataStore
import com.evberio.shared.feature.devtools.data.LeakCanarySettingRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.buildconfig.AppBuildConfig

internal class LeakCanarySettingRepositoryFactory : (Scope, ParametersHolder) -> LeakCanarySettingRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): LeakCanarySettingRepository {
        return LeakCanarySettingRepository(
            preferenceStore = scope.get<DevToolsDataStore>(),
            defaultValueProvider = scope.get<AppBuildConfig>(),
        )
    }
}
