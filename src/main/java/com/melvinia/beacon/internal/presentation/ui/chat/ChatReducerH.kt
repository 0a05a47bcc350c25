/*
 * Ends the current chat by delegating entirely to chatEnder.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

internal suspend fun ChatReducer.endChatFlow() {
    chatEnder.endChat()
}
