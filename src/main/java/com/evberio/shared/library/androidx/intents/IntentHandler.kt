package com.evberio.shared.library.androidx.intents

import android.content.Intent

/**
 * Something that may act on an intent an activity receives. The activity parks the intent as
 * [pendingIntent] and, once resumed, offers it through [process] until a handler consumes it.
 */
interface IntentHandler {
    /** The intent waiting to be offered to this handler, if any. */
    var pendingIntent: Intent?

    /** Acts on [intent] if this handler is meant for it. */
    fun process(intent: Intent): Result

    /**
     * Represents the possible outcomes of handling an intent.
     */
    enum class Result {
        IntentConsumed,
        ContinueProcessing,
    }
}
