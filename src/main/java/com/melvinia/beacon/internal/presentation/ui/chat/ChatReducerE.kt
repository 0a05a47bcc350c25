/*
 * Emits the chatbot greeting through the bot store. The resolver gets the string resource, the
 * configured chatbotGreet text and a built-in English default.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import com.melvinia.beacon.ui.R

internal suspend fun ChatReducer.sendGreeting() {
    val stringResolver = botStore.stringResolver
    val config = stringResolver.config
    botStore.emit(
        stringResolver.resolve(
            R.string.hs_beacon_chat_bot_greet,
            config.chatbotGreet,
            "Hi there! You can begin by asking your question below. Someone will be with you shortly."
        )
    )
}
