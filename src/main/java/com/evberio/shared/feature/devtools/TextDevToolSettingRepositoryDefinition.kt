/*
 * Returns a new TextDevToolSettingRepository on every call, and uses neither the scope nor the
 * parameters passed in.
 */
package com.evberio.shared.feature.devtools

import com.evberio.shared.feature.devtools.data.TextDevToolSettingRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TextDevToolSettingRepositoryDefinition : (Scope, ParametersHolder) -> TextDevToolSettingRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = TextDevToolSettingRepository()
}
