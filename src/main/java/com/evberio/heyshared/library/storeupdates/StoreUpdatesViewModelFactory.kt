/*
 * Builds a StoreUpdatesViewModel for Koin from the scope's analytics tracker and update
 * repository.
 */
package com.evberio.heyshared.library.storeupdates

import storeupdates.StoreUpdatesViewModel
import X7.KoinParams
import org.koin.core.scope.Scope

internal class StoreUpdatesViewModelFactory : (Scope, KoinParams) -> StoreUpdatesViewModel {

    override fun invoke(scope: Scope, parameterHolder: KoinParams): StoreUpdatesViewModel {
        // Both arguments are looked up in the scope each time this factory runs.
        return StoreUpdatesViewModel(
            analyticsTracker = scope.get(),
            repository = scope.get()
        )
    }
}
