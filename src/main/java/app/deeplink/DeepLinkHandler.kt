package app.deeplink

import app.navigation.CalendarUrlBuilder
import com.evberio.shared.library.androidx.intents.IntentHandler
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import dev.hotwire.turbo.delegates.TurboActivityDelegate
import deeplink.DeepLinkIntentHandler
import deeplink.IntentData
import session.SessionStore

/**
 * Handles generic deep links by passing the URL to Turbo navigation.
 */
class DeepLinkHandler(builder: CalendarUrlBuilder, private val turboDelegate: TurboActivityDelegate) : DeepLinkIntentHandler<Unit>(builder) {
    /** Every link of the app's own host is taken; the more specific handlers are offered it first. */
    override fun SessionStore.matchLocation() = Unit

    /**
     * Always reports the intent as consumed once navigation is requested.
     */
    override fun process(intentData: IntentData<Unit>): IntentHandler.Result {
        LogHub.log(ClogLevel.D, "Deep links", "Generic deep link, url: ${intentData.session.location}")
        turboDelegate.navigate(intentData.session.location)

        return IntentHandler.Result.IntentConsumed
    }
}
