/*
 * Posts a system message saying the chat ended. It names the agent, or uses a resource fallback
 * when the name is null or blank.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import com.melvinia.beacon.internal.presentation.extensions.formatName
import com.melvinia.beacon.ui.R

internal suspend fun ChatReducer.showEnded(name: String?) {
    val agentName = if (name.isNullOrBlank()) {
        stringResolver.context.getString(R.string.hs_beacon_chat_agent_name_if_missing)
    } else {
        name
    }
    // The agent name is applied with formatName to both the configured text and the built-in
    // default before the resolver gets them.
    chatSystemMessages.emit(
        stringResolver.resolve(
            R.string.hs_beacon_chat_ended,
            stringResolver.config.chatEnded
                .formatName(agentName),
            "{{ name }} ended the chat".formatName(agentName)
        )
    )
}
