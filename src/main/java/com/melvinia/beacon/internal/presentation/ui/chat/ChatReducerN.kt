/*
 * Computes chat feature flags. Transcripts and previous-message sync are each enabled only when an
 * email is stored and their own config switch is on.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

internal class ChatReducerN(private val r: ChatReducer) : () -> ChatFlags {
    override fun invoke(): ChatFlags {
        val hasEmail = r.beaconPrefs.hasEmail()
        return ChatFlags(
            isTranscriptEnabled = hasEmail && r.beaconPrefs.configWithOverrides.messaging.chat.emailTranscriptEnabled,
            canSyncPreviousMessages = hasEmail && r.beaconPrefs.config.enablePreviousMessages
        )
    }
}
