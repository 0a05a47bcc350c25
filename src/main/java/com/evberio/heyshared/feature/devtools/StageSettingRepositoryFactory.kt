/*
 * Koin factory function that builds a StageSettingRepository by resolving its store from the given
 * scope, ignoring any passed parameters.
 */
package com.evberio.heyshared.feature.devtools

import com.evberio.heyshared.feature.devtools.data.StageSettingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StageSettingRepositoryFactory : (Scope, ParametersHolder) -> StageSettingRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): StageSettingRepository {
        return StageSettingRepository(
            store = scope.get()
        )
    }
}
