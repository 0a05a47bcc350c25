package chatevents

import app.chat2.ChatMarker
import timber.log.Timber

/**
 * A visitor's first message can't start the chat before they gave their email: the chat asks for
 * it.
 */
object MissingEmailPrompt : ChatMarker()

/**
 * Keeps track of the steps a customer takes through the chat (in the log).
 */
class ChatTracking {

    enum class ChatEventType {
        MISSING_EMAIL
    }

    fun track(type: ChatEventType) {
        Timber.i("Chat tracked: $type")
    }
}
