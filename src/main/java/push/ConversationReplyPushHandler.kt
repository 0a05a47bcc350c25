/*
 * Builds a conversation-reply payload from push data and passes it to the notifier, returning true
 * on success; any RuntimeException from parsing or showing is logged and turned into false.
 */
package push

import app.notification3.ConversationNotifier
import com.melvinia.beacon.internal.domain.model.BeaconConversationReplyNotification
import timber.log.Timber

class ConversationReplyPushHandler(
    private val notifier: ConversationNotifier,
) : PushHandler {

    override fun handle(data: Map<String, String>): Boolean {
        return try {
            val payload = BeaconConversationReplyNotification.from(data)
            notifier.showOrUpdateNotification(payload)
            true
        } catch (e: RuntimeException) {
            Timber.i("Cannot process push payload. ${e.message}")
            false
        }
    }
}
