package intents

import android.content.Intent
import com.evberio.shared.library.androidx.intents.IntentHandler

/**
 * An intent handler in two steps: [canHandle] picks out the data this handler needs, or null when
 * the intent is not meant for it, and [process] acts on that data.
 */
abstract class BaseIntentHandler<T : Any> : IntentHandler {
    override var pendingIntent: Intent? = null

    abstract fun canHandle(intent: Intent): T?

    abstract fun process(intentData: T): IntentHandler.Result

    /** An intent that is not for this handler is left to the next one. */
    override fun process(intent: Intent): IntentHandler.Result {
        val intentData = canHandle(intent) ?: return IntentHandler.Result.ContinueProcessing
        return process(intentData)
    }
}
