package Z4

import android.content.Context
import auth.identity.AnalyticsTracker
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.melvinia.beacon.Beacon
import P3.IdentityScopeHolder

/**
 * Opens the help widget ("Contact support"): starts it with the app's widget id on the current
 * stage's server, tells it who the signed-in user (of the current identity's scope) is (the primary contact's email and name) and
 * shows its home.
 */
class SupportBeaconRepository(
    private val context: Context,
    private val identityScopeHolder: IdentityScopeHolder,
    private val analyticsTracker: AnalyticsTracker
) {
    fun launchSupportBeacon() {
        Beacon.init(context, BEACON_ID, analyticsTracker.stage.url)
        identityScopeHolder.identityScope.get<IdentityPrefsImpl>().identity?.primaryContact?.let { contact ->
            Beacon.identify(contact.emailAddress, contact.name)
        }
        Beacon.open(context)
    }

    companion object {
        /** The app's help widget on the widget's server. */
        const val BEACON_ID = "heycalendar-support"
    }
}
