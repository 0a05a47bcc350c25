/*
 * Clears chat data by delegating to chatDataReset's reset call.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

internal suspend fun ChatReducer.resetChatData() {
    chatDataReset.reset()
}
