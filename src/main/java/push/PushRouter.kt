/*
 * Routes push data to one of two handlers, testing for a conversation first and a chat second;
 * data matching neither is rejected with false.
 */
package push

import com.melvinia.beacon.internal.domain.model.BeaconNotification

internal class PushRouter(
    private val conversationHandler: ConversationReplyPushHandler,
    private val chatHandler: ChatPushHandler
) : PushHandler {
    override fun handle(data: Map<String, String>): Boolean {
        return when {
            BeaconNotification.isConversation(data) -> conversationHandler.handle(data)
            BeaconNotification.isChat(data) -> chatHandler.handle(data)
            else -> false
        }
    }
}
