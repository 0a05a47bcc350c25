package devtools

import android.content.Intent
import com.evberio.shared.library.androidx.intents.IntentHandler

/**
 * The activity's intent handlers, in the order they are offered an intent. An arriving intent is
 * only parked on every handler; the activity offers it when it resumes and clears it afterwards.
 */
class DevToolsPreferences {

    var handlers: List<IntentHandler> = emptyList()

    /** [handlers], under the name the Koin definition sets. */
    var settings: List<IntentHandler>
        get() = handlers
        set(value) {
            handlers = value
        }

    /** Parks [intent] as the pending intent of every handler; a null intent clears them. */
    fun handle(intent: Intent?) {
        handlers.forEach { it.pendingIntent = intent }
    }
}
