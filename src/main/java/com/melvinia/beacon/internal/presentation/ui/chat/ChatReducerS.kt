/*
 * Tells the server the beacon closed, but only while the chat session is enabled. Send errors are
 * logged at debug level and ignored.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import timber.log.Timber

internal suspend fun ChatReducer.sendBeaconClose() {
    if (chatSession.isEnabled()) {
        runCatching {
            chatRepository.chatApi.sendBeaconClosedEvent()
        }.onFailure { e ->
            Timber.d("Ignoring error sending beacon close event: ${e.message}")
        }
    }
}
