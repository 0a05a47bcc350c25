/*
 * Confirms the chat request: emits the bot's confirmation message, then moves the view to
 * ON_REMOTE.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import chatstate.ChatStatus
import com.melvinia.beacon.ui.R
import com.melvinia.common.mvi.restore

internal suspend fun ChatReducer.confirmMessage() {
    val stringResolver = botStore.stringResolver
    val config = stringResolver.config
    botStore.emit(
        stringResolver.resolve(
            R.string.hs_beacon_chat_bot_confirm_message,
            config.chatbotConfirmationMessage,
            "Thanks! Someone from our team will jump into the chat soon."
        )
    )

    // Reverses promptEmail's state: isMissingEmail goes back to false and loading is cleared, so
    // the email prompt no longer applies.
    restore(
        viewState().copy(status = ChatStatus.ON_REMOTE, isLoading = false, isMissingEmail = false)
    )
}
