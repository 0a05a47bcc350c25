package app.notification2

import X0.f0_2
import X0.v_2
import android.app.Notification
import android.content.Context
import android.content.Intent

/**
 * Builds and posts the widget's message notifications (MessagingStyle, reply and mark-as-read
 * actions). [BeaconNotifier] is the implementation.
 */
interface MessageNotifier {
    fun addMarkAsReadAction(notificationId: Int, builder: v_2)

    fun addReplyAction(messageReplyIntent: Intent, builder: v_2)

    /** Adds the message to the shown [notification]; false when it can't be merged. */
    fun showMessageNotification(
        notificationId: Int,
        notification: Notification,
        builder: v_2,
        title: String?,
        message: String,
        sender: f0_2?,
        messageReplyIntent: Intent?,
    ): Boolean

    /** The notifiers' name for [showMessageNotification]. */
    fun updateMessageNotification(
        notificationId: Int,
        notification: Notification,
        builder: v_2,
        title: String?,
        message: String,
        sender: f0_2?,
        messageReplyIntent: Intent?,
    ): Boolean = showMessageNotification(notificationId, notification, builder, title, message, sender, messageReplyIntent)

    /** The reply receivers' form of [showMessageNotification]: the user's reply added to the shown notification. */
    fun appendReply(
        notificationId: Int,
        notification: Notification,
        author: f0_2?,
        title: String?,
        message: String,
        builder: v_2,
        messageReplyIntent: Intent?,
    ): Boolean = showMessageNotification(notificationId, notification, builder, title, message, author, messageReplyIntent)

    fun appendMessageNotification(
        notificationId: Int,
        builder: v_2,
        title: String?,
        message: String,
        sender: f0_2?,
        messageReplyIntent: Intent?,
    )

    fun createBaseBuilder(intent: Intent, channelId: String): v_2

    fun createUserWithAvatar(context: Context, name: String?, url: String?): f0_2

    /** The sender shown for the user's own messages ("You"). */
    fun createDefaultUser(): f0_2
}
