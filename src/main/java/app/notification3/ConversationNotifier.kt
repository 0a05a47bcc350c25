/*
 * Posts or extends notifications for agent replies in a conversation. showOrUpdateNotification
 * derives the notification ID from the conversation ID and asks NotificationHelper for a matching
 * active notification. If none is found it posts a new one through showNotification. Otherwise it
 * asks MessageNotifier to update the existing notification and posts a new one if that update
 * returns false. Both paths build the same pieces: a builder that opens ConversationActivity for
 * the conversation, a title and agent name with string-resource fallbacks, a reply intent to the
 * conversation reply receiver and a sender icon.
 */
package app.notification3

import android.content.Context
import android.content.Intent
import com.melvinia.beacon.internal.domain.model.BeaconConversationReplyNotification
import com.melvinia.beacon.internal.presentation.push.receiver.ConversationNotificationReplyReceiver
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationActivity
import com.melvinia.beacon.ui.R
import compat.NotificationBuilder
import compat.SenderIcon
import app.notification.NotificationHelper
import app.notification2.MessageNotifier
import resources.StringResolver

class ConversationNotifier(
    private val context: Context,
    private val notificationFactory: MessageNotifier,
    private val resourceProvider: StringResolver,
    private val notificationManager: NotificationHelper
) {
    /**
     * Posts under the given ID without checking for an existing notification.
     * showOrUpdateNotification calls it when no active notification is found or when the update
     * fails.
     */
    fun showNotification(generatedNotificationId: Int, notification: BeaconConversationReplyNotification) {
        val conversationId = notification.conversationId
        val contentIntent = buildContentIntent(conversationId)
        val notificationTitle = getNotificationTitle(notification)
        val body = notification.body
        val replyIntent = buildReplyIntent(generatedNotificationId, conversationId)
        val senderIcon = buildSenderIcon(notification.agentName, notification.agentPhotoUrl)

        notificationFactory.appendMessageNotification(
            generatedNotificationId,
            contentIntent,
            notificationTitle,
            body,
            senderIcon,
            replyIntent
        )
    }

    fun buildContentIntent(conversationId: String): NotificationBuilder {
        val intent = Intent(context, ConversationActivity::class.java).apply {
            // addFlags keeps any flags already set, while ChatNotifier replaces them.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The conversation ID travels under the EXTRA_MESSAGE key, not under
            // EXTRA_CONVERSATION_ID as in the reply intent.
            putExtra("com.melvinia.beacon.ui.EXTRA_MESSAGE", conversationId)
        }

        val channelId =
            resourceProvider.context.getString(R.string.hs_beacon_notification_channel_id)

        return notificationFactory.createBaseBuilder(
            intent = intent,
            channelId = channelId
        )
    }

    fun getNotificationTitle(notification: BeaconConversationReplyNotification): String {
        // A null or empty title both fall back to the default title, so "" yields the resource
        // string.
        return notification.title
            .takeIf { it.isNullOrEmpty().not() }
            ?: resourceProvider.context.getString(R.string.hs_beacon_conversation_notification_default_title)
    }

    /** What the reply receiver reads: the notification lookup, the notifier and the reply's sender. */
    val notificationFinder: NotificationHelper get() = notificationManager
    val notifier: MessageNotifier get() = notificationFactory

    /**
     * conversationId is not used, so the author is always the notifier's default user.
     */
    fun replyAuthor(conversationId: String): SenderIcon = notificationFactory.createDefaultUser()

    fun replyIntent(generatedNotificationId: Int, conversationId: String?): Intent =
        buildReplyIntent(generatedNotificationId, conversationId)

    fun buildReplyIntent(generatedNotificationId: Int, conversationId: String?): Intent {
        return Intent(context, ConversationNotificationReplyReceiver::class.java).apply {
            action = "com.melvinia.beacon.ui.ACTION_REPLY"
            // A null conversationId is still stored, as a key with a null value.
            putExtra("com.melvinia.beacon.ui.EXTRA_CONVERSATION_ID", conversationId)
            putExtra("android.intent.extra.NOTIFICATION_ID", generatedNotificationId)
        }
    }

    fun buildSenderIcon(agentName: String?, agentPhotoUrl: String?): SenderIcon {
        val nonNullAgentName = agentName.takeIf {
            // A null or empty agent name falls back to the conversation-specific default agent
            // name resource.
            it.isNullOrEmpty().not()
        } ?: resourceProvider.context.getString(R.string.hs_beacon_conversation_notification_default_agent_name)

        return notificationFactory.createUserWithAvatar(
            context,
            nonNullAgentName,
            agentPhotoUrl
        )
    }

    // Adds the message to an already shown notification for the conversation, or posts a new one.
    fun showOrUpdateNotification(notification: BeaconConversationReplyNotification) {
        // Equal conversation IDs always give the same notification ID, so later replies find the
        // earlier notification; abs turns a hash of -42 into 42.
        val generatedNotificationId = Math.abs(notification.conversationId.hashCode())
        val existingNotification = notificationManager.findActiveNotification(generatedNotificationId)
        if (existingNotification == null) {
            showNotification(generatedNotificationId, notification)
        } else {
            // The pieces are rebuilt exactly as in showNotification, so the update carries the
            // same content intent, title, reply target and sender.
            val conversationId = notification.conversationId
            val contentIntent = buildContentIntent(conversationId)
            val notificationTitle = getNotificationTitle(notification)
            val body = notification.body
            val replyIntent = buildReplyIntent(generatedNotificationId, conversationId)
            val senderIcon = buildSenderIcon(notification.agentName, notification.agentPhotoUrl)
            // A false return means the existing notification was not updated, so a fresh one is
            // posted under the same ID.
            if (!notificationFactory.updateMessageNotification(
                    generatedNotificationId,
                    existingNotification,
                    contentIntent,
                    notificationTitle,
                    body,
                    senderIcon,
                    replyIntent
                )
            ) {
                showNotification(generatedNotificationId, notification)
            }
        }
    }
}
