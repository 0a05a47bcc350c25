/*
 * Retries sending a message by id. Any failure is logged and swallowed, so callers never see it.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import timber.log.Timber

internal suspend fun ChatReducer.retryMessage(messageId: String) {
    runCatching {
        chatRepository.uploadEvent(messageId)
    }.onFailure { e ->
        Timber.e(e, "Couldn't send message with id: $messageId. Reason: ${e.message}")
    }
}
