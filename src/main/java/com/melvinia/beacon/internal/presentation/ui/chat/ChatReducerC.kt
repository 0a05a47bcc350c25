/*
 * Stateless converter that wraps each chat event in a ChatEventAction and does nothing else.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import chatactions.ChatEventAction
import app.chat2.ChatMarker as ChatEvent

internal object ChatReducerC : (ChatEvent) -> ChatEventAction {
    override fun invoke(ev: ChatEvent): ChatEventAction = ChatEventAction(ev)
}
