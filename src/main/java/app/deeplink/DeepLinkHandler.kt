package app.deeplink

import app.navigation.CalendarUrlBuilder
import com.evberio.shared.library.androidx.intents.IntentHandler
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import dev.hotwire.turbo.delegates.TurboActivityDelegate
import events.IntentEvent
import intents.IntentData
import intents.IntentDataHandler

/**
 * Handles generic deep links by passing the URL to Turbo navigation. Events sent to process are
 * ignored.
 */
class DeepLinkHandler(builder: CalendarUrlBuilder, private val turboDelegate: TurboActivityDelegate) : IntentDataHandler<IntentData>(builder) {
    override fun process(event: IntentEvent) = Unit

    /**
     * Always reports the intent as consumed once navigation is requested.
     */
    override fun handle(intentData: IntentData): IntentHandler.Result {
        LogHub.log(ClogLevel.D, "Deep links", "Generic deep link, url: ${intentData.calendarUrl.url}")
        turboDelegate.navigate(intentData.calendarUrl.url)

        return IntentHandler.Result.IntentConsumed
    }
}
