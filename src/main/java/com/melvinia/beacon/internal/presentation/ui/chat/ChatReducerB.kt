/*
 * Wraps each chat event in an AgentChatItem and reduces it against the reducer's current view
 * state.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import app.chat2.ChatMarker as ChatEvent

internal class ChatReducerB(private val r: ChatReducer) : (ChatEvent) -> Unit {
    override fun invoke(ev: ChatEvent) {
        r.reduce(AgentChatItem(ev), r.viewState())
    }
}
