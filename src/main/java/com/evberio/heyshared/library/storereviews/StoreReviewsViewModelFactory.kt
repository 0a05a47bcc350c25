/*
 * Builds a StoreReviewsViewModel for Koin from the same scope's analytics tracker and repository.
 */
package com.evberio.heyshared.library.storereviews

import storereviews.StoreReviewsViewModel
import X7.KoinParams
import org.koin.core.scope.Scope

internal class StoreReviewsViewModelFactory : (Scope, KoinParams) -> StoreReviewsViewModel {

    override fun invoke(scope: Scope, parameterHolder: KoinParams): StoreReviewsViewModel {
        // The repository is whatever the scope supplies, not one built here.
        return StoreReviewsViewModel(
            analyticsTracker = scope.get(),
            storeReviewsRepository = scope.get()
        )
    }
}
