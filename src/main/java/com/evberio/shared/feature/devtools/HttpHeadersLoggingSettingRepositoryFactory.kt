/*
 * Creates an HttpHeadersLoggingSettingRepository backed by the DevToolsDataStore resolved from the
 * scope, and ignores any parameters passed in.
 */
package com.evberio.shared.feature.devtools

import com.evberio.shared.feature.devtools.data.DevToolsDataStore
import com.evberio.shared.feature.devtools.data.HttpHeadersLoggingSettingRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HttpHeadersLoggingSettingRepositoryFactory : (Scope, ParametersHolder) -> HttpHeadersLoggingSettingRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): HttpHeadersLoggingSettingRepository {
        // The store is requested by explicit type, so Koin's get throws when the scope has no
        // DevToolsDataStore binding.
        return HttpHeadersLoggingSettingRepository(
            store = scope.get<DevToolsDataStore>(),
        )
    }
}
