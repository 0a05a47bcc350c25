/*
 * Successful ConversationResult holding the fetched conversation and whether a draft is pending.
 */
package app.conversations

import com.melvinia.beacon.internal.domain.model.ConversationApi

data class ConversationSuccess(val conversation: ConversationApi, val hasDraft: Boolean) : ConversationResult() {
    override fun toString(): String = "Success(conversation=$conversation, hasDraft=$hasDraft)"
}
