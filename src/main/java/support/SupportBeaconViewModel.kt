package support

import androidx.lifecycle.ViewModel
import Z4.SupportBeaconRepository
import auth.identity.AnalyticsTracker

/**
 * The "Contact support" action of the settings and of the recovery-code screen: opens the help
 * widget. (The Koin registrations name it a5.SupportBeaconViewModel and app.SupportBeaconViewModel too.)
 */
class SupportBeaconViewModel(
    analyticsTracker: AnalyticsTracker,
    private val supportBeaconRepository: SupportBeaconRepository
) : ViewModel() {

    fun onLaunchSupportBeacon() = supportBeaconRepository.launchSupportBeacon()

    fun triggerAction() = onLaunchSupportBeacon()
}
