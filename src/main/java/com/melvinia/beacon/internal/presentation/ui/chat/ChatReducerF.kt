/*
 * Asks the visitor for an email. It emits the bot's email prompt, resolved from a resource, a
 * config value and an English default, then switches the view to MISSING_EMAIL.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import chatstate.ChatStatus
import com.melvinia.beacon.ui.R
import com.melvinia.common.mvi.restore

internal suspend fun ChatReducer.promptEmail() {
    val stringResolver = botStore.stringResolver
    val config = stringResolver.config

    botStore.emit(
        stringResolver.resolve(
            R.string.hs_beacon_chat_bot_email_prompt,
            config.chatbotPromptEmail,
            "Got it. Real quick, what’s your email address? We’ll use it for any follow-up messages."
        )
    )

    // isMissingEmail is set together with the MISSING_EMAIL status so both fields agree, and
    // loading is cleared.
    restore(
        viewState().copy(status = ChatStatus.MISSING_EMAIL, isLoading = false, isMissingEmail = true)
    )
}
