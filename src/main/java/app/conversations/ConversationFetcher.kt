/*
 * Loads one conversation through the API service, then looks up a stored draft under the same id
 * and wraps both in ConversationSuccess. Any Exception from either step is returned as
 * ConversationError instead of being thrown.
 */
package app.conversations

import api.BeaconApi
import app.draft.DraftStorage
import api.BeaconApi as BeaconApiImpl

class ConversationFetcher(
    val api: BeaconApi,
    val drafts: DraftStorage,
) {
    suspend fun loadConversation(conversationId: String): ConversationResult =
        try {
            val conversation = (api as BeaconApiImpl).service.getConversation(conversationId)
            // A missing entry gives null, and orEmpty treats it like an empty draft, so hasDraft
            // is false in both cases.
            val pendingDraft = drafts.loadDrafts()[conversationId]
            ConversationSuccess(
                conversation = conversation,
                hasDraft = pendingDraft.orEmpty().isNotEmpty(),
            )
        } catch (e: Exception) {
            ConversationError(error = e)
        }
}
