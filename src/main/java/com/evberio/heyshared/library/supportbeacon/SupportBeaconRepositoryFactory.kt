/*
 * Builds a SupportBeaconRepository for Koin, resolving its three constructor arguments from the
 * scope.
 */
package com.evberio.heyshared.library.supportbeacon

import X7.KoinParams
import Z4.SupportBeaconRepository
import org.koin.core.scope.Scope

internal class SupportBeaconRepositoryFactory : (Scope, KoinParams) -> SupportBeaconRepository {

    override fun invoke(scope: Scope, parameterHolder: KoinParams): SupportBeaconRepository {
        // Positional get() calls take their types from the constructor's parameter order.
        return SupportBeaconRepository(scope.get(), scope.get(), scope.get())
    }
}
