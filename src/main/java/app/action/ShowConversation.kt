/*
 * Wraps conversation view data; toString labels it Conversation rather than ShowConversation.
 */
package app.action

import com.melvinia.beacon.internal.presentation.ui.reply.k_2
import display.ConversationViewData as Conversation

data class ShowConversation(val conversation: Conversation) : k_2() {
    override fun toString(): String = "Conversation(conversation=$conversation)"
}
