/*
 * Builds a HeyMenuRepository for Koin by resolving its four constructor dependencies from the
 * given scope, ignoring the parameters.
 */
package com.evberio.heycalendar.feature.heymenu

import com.evberio.heycalendar.feature.heymenu.data.HeyMenuRepository
import org.koin.core.scope.Scope
import X7.KoinParams

class HeyMenuRepositoryFactory : (Scope, KoinParams) -> HeyMenuRepository {
    override fun invoke(
        scope: Scope,
        parameters: KoinParams
    ): HeyMenuRepository {
        return HeyMenuRepository(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
