package storeupdates

import androidx.lifecycle.ViewModel
import com.evberio.heycalendar.helpers.IdentitySession

/**
 * Holds the store-update check of one calendar screen: [hasChecked] keeps it to once per view
 * model, across view recreations.
 */
class StoreUpdatesViewModel(
    analyticsTracker: IdentitySession,
    val repository: StoreUpdatesRepository,
) : ViewModel() {
    val session: IdentitySession = analyticsTracker

    var hasChecked = false
}
