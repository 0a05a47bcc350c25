/*
 * Builds a SupportBeaconViewModel for Koin from the scope's analytics tracker and support beacon
 * repository.
 */
package com.evberio.heyshared.library.supportbeacon

import X7.KoinParams
import Z4.SupportBeaconRepository
import support.SupportBeaconViewModel
import org.koin.core.scope.Scope

internal class SupportBeaconViewModelFactory : (Scope, KoinParams) -> SupportBeaconViewModel {

    override fun invoke(scope: Scope, parameterHolder: KoinParams): SupportBeaconViewModel {
        // The explicit type argument names SupportBeaconRepository for the lookup instead of
        // inferring it.
        return SupportBeaconViewModel(
            analyticsTracker = scope.get(),
            supportBeaconRepository = scope.get<SupportBeaconRepository>()
        )
    }
}
