package deeplink

import android.content.Intent
import app.navigation.CalendarUrlBuilder
import intents.BaseIntentHandler
import session.SessionStore

/**
 * A handler for the app's own links: the intent's URL, when it is on the current stage's host, is
 * offered to [matchLocation]; a non-null match is handed to [process] with the link.
 */
abstract class DeepLinkIntentHandler<T>(private val urlBuilder: CalendarUrlBuilder) : BaseIntentHandler<IntentData<T>>() {
    /** The value this handler reads from the link, or null when the link is not for it. */
    abstract fun SessionStore.matchLocation(): T?

    override fun canHandle(intent: Intent): IntentData<T>? {
        val location = intent.data?.toString() ?: return null
        if (!urlBuilder.isSameHost(location)) return null
        val session = SessionStore(location)
        val value = session.matchLocation() ?: return null
        return IntentData(value, session)
    }
}
