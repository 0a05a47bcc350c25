package storereviews

import android.content.Context
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heycalendar.library.prefs.AppReviewPrefs
import java.time.Duration
import storeupdates.StoreUpdatesRepository

/**
 * What the store-review prompt needs: the signed-in identity (its accounts), when a review was
 * last asked for, and whether a store update is pending (no review is asked for then).
 */
class StoreReviewsRepository(
    val context: Context,
    analyticsTracker: IdentitySession,
    appReviewPrefs: AppReviewPrefs,
    storeUpdatesRepository: StoreUpdatesRepository,
) {
    val session: IdentitySession = analyticsTracker
    val preferences: AppReviewPrefs = appReviewPrefs
    val updates: StoreUpdatesRepository = storeUpdatesRepository

    companion object {
        /** How long after a review request the user may be asked again. */
        val PROMPT_INTERVAL: Duration = Duration.ofDays(90)
    }
}
