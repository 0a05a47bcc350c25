package storereviews

import androidx.lifecycle.ViewModel
import com.evberio.heycalendar.helpers.IdentitySession

/**
 * Holds the store-review check of one calendar screen: [hasChecked] keeps it to once per view
 * model, across view recreations.
 */
class StoreReviewsViewModel(
    analyticsTracker: IdentitySession,
    storeReviewsRepository: StoreReviewsRepository,
) : ViewModel() {
    val session: IdentitySession = analyticsTracker
    val repository: StoreReviewsRepository = storeReviewsRepository

    var hasChecked = false
}
