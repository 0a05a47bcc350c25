package com.melvinia.beacon.internal.core.util

/**
 * Frames a message to the integrating developer in arrow lines so it stands out in the log.
 */
class ArrowLogMessageWrapper {
    fun wrap(message: String): List<String> {
        val arrows = "=".repeat(ARROW_WIDTH)
        return listOf(arrows, "--> $message", arrows)
    }

    private companion object {
        const val ARROW_WIDTH = 80
    }
}
