/*
 * Builds and posts chat reply notifications. showChatNotification gathers a builder that opens
 * ChatActivity, a title that falls back to a string resource, a reply intent aimed at the chat
 * reply receiver and a sender icon. It hands all of these to
 * MessageNotifier.appendMessageNotification under the caller's notification ID. The reply intent
 * carries that same ID as its notification extra. The getters expose the collaborators to the
 * reply receiver and to the push handlers.
 */
package app.notification3

import android.content.Context
import android.content.Intent
import beacon.store.SessionStore as BeaconContext
import com.melvinia.beacon.internal.presentation.push.receiver.ChatNotificationReplyReceiver
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivity
import com.melvinia.beacon.ui.R
import compat.NotificationBuilder
import compat.SenderIcon
import app.notification.BeaconChatReplyNotification as ChatReplyNotification
import app.notification.NotificationHelper
import app.notification2.MessageNotifier
import resources.StringResolver

internal class ChatNotifier(
    val context: Context,
    private val chatStore: BeaconContext,
    private val notificationFactory: MessageNotifier,
    private val resourceProvider: StringResolver,
    val notificationManager: NotificationHelper
) {
    fun showChatNotification(generatedNotificationId: Int, notification: ChatReplyNotification) {
        val senderIcon = buildSenderIcon(notification.agentName, notification.agentPhotoUrl)
        val contentIntent = buildContentIntent()
        // Only a null title falls back to the default; an empty title is kept, unlike the agent
        // name in buildSenderIcon.
        val title = notification.title ?: resourceProvider.context.getString(R.string.hs_beacon_chat_notification_agent_replied_default_title)
        val replyIntent = buildReplyIntent(generatedNotificationId)

        notificationFactory.appendMessageNotification(
            generatedNotificationId,
            contentIntent,
            title,
            notification.body,
            senderIcon,
            replyIntent
        )
    }

    /** What the reply receiver reads: the notification lookup, the notifier and the reply's sender. */
    val notificationFinder: NotificationHelper get() = notificationManager
    val notifier: MessageNotifier get() = notificationFactory

    /** What the chat's push handlers read: the widget's settings, its texts, the notifier and a builder that opens the chat. */
    val datastore: BeaconContext get() = chatStore
    val strings: StringResolver get() = resourceProvider
    val beaconNotifier: MessageNotifier get() = notificationFactory

    fun notificationBuilder(): NotificationBuilder = buildContentIntent()

    /**
     * The reply author is the notifier's default user, not the agent whose message is shown.
     */
    fun replyAuthor(): SenderIcon = notificationFactory.createDefaultUser()

    fun replyIntent(generatedNotificationId: Int): Intent = buildReplyIntent(generatedNotificationId)

    fun buildReplyIntent(generatedNotificationId: Int): Intent {
        return Intent(context, ChatNotificationReplyReceiver::class.java).apply {
            // This action sets chat replies apart from conversation replies, which use
            // ACTION_REPLY in ConversationNotifier.
            action = "com.melvinia.beacon.ui.ACTION_CHAT_REPLY"
            putExtra("android.intent.extra.NOTIFICATION_ID", generatedNotificationId)
        }
    }

    fun buildSenderIcon(agentName: String?, agentPhotoUrl: String?): SenderIcon {
        // A null or empty name both fall back to the default agent name string, so "" becomes the
        // resource text.
        val nonNullAgentName = agentName.takeIf {
            !it.isNullOrEmpty()
        } ?: resourceProvider.context.getString(R.string.hs_beacon_chat_notification_default_agent_name)

        return notificationFactory.createUserWithAvatar(
            context,
            nonNullAgentName,
            agentPhotoUrl
        )
    }

    fun buildContentIntent(): NotificationBuilder {
        val intent = Intent(context, ChatActivity::class.java).apply {
            // Assigning flags replaces any earlier ones; CLEAR_TOP finishes the activities above a
            // running ChatActivity instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val channelId =
            resourceProvider.context.getString(R.string.hs_beacon_chat_notification_channel_id)

        return notificationFactory.createBaseBuilder(
            intent = intent,
            channelId = channelId
        )
    }
}
