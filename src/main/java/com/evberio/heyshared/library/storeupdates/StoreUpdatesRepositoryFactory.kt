/*
 * Builds a StoreUpdatesRepository for Koin from the scope's context, update preferences and build
 * configuration.
 */
package com.evberio.heyshared.library.storeupdates

import storeupdates.StoreUpdatesRepository
import X7.KoinParams
import org.koin.core.scope.Scope

internal class StoreUpdatesRepositoryFactory : (Scope, KoinParams) -> StoreUpdatesRepository {

    override fun invoke(scope: Scope, parameterHolder: KoinParams): StoreUpdatesRepository {
        // Each argument is resolved by its parameter's type when this factory runs.
        return StoreUpdatesRepository(
            context = scope.get(),
            appUpdatePrefs = scope.get(),
            appBuildConfig = scope.get()
        )
    }
}
