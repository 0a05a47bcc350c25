/*
 * Builds a StoreReviewsRepository for Koin from a scope, resolving each constructor argument by
 * type.
 */
package com.evberio.heyshared.library.storereviews

import storereviews.StoreReviewsRepository
import X7.KoinParams
import org.koin.core.scope.Scope

internal class StoreReviewsRepositoryFactory : (Scope, KoinParams) -> StoreReviewsRepository {

    override fun invoke(scope: Scope, parameterHolder: KoinParams): StoreReviewsRepository {
        // Each get() infers its type from the parameter, and any missing definition makes
        // construction fail.
        return StoreReviewsRepository(
            context = scope.get(),
            analyticsTracker = scope.get(),
            appReviewPrefs = scope.get(),
            storeUpdatesRepository = scope.get()
        )
    }
}
