package com.evberio.shared.library.androidx.intents

/**
 * Declares only the Result outcome type; no handler methods are defined here.
 */
interface IntentHandler {
    /**
     * Represents the possible outcomes of handling an intent.
     */
    enum class Result {
        IntentConsumed,
        ContinueProcessing,
    }
}
