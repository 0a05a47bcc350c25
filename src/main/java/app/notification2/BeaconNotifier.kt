/*
 * Builds and updates chat-message notifications. createBaseBuilder prepares a v_2 with an activity
 * PendingIntent, color, icon and default sound, and createDefaultUser or createUserWithAvatar give
 * f0_2 senders. showMessageNotification restores the J_2 style of an existing notification, copies
 * its history onto a fresh J_2 and appends the new message, while appendMessageNotification starts
 * a new J_2 from the sender instead. Both then add the mark-as-read action and, given a reply
 * intent, a reply action, build, and pass the result to showNotification under notificationId.
 */
package app.notification2

import P5.j_2
import X0.A_2
import X0.C_2
import X0.I_2
import X0.J_2
import X0.K_2
import X0.f0_2
import X0.k0_2
import X0.o_2
import X0.s_2
import X0.t_2
import X0.u_2
import X0.v_2
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.graphics.drawable.IconCompat
import app.notification.NotificationHelper
import com.bumptech.glide.g_2
import com.melvinia.beacon.internal.presentation.extensions.fromHtml
import com.melvinia.beacon.internal.presentation.extensions.fromHtmlCompact
import com.melvinia.beacon.internal.presentation.push.receiver.MarkAsReadReceiver
import com.melvinia.beacon.ui.R
import resources.ChatHeaderColors
import resources.ChatHeaderTheme
import resources.StringResolver
import timber.log.Timber

internal class BeaconNotifier(
    private val context: Context,
    private val beaconColors: ChatHeaderTheme,
    private val stringResolver: StringResolver,
    private val androidNotifications: NotificationHelper,
) : MessageNotifier {
    /**
     * Adds a mark-as-read action whose broadcast to MarkAsReadReceiver carries notificationId as
     * EXTRA_NOTIFICATION_ID.
     */
    override fun addMarkAsReadAction(
        notificationId: Int,
        builder: v_2,
    ) {
        val markAsReadIntent =
            Intent(context, MarkAsReadReceiver::class.java).apply {
                putExtra(Notification.EXTRA_NOTIFICATION_ID, notificationId)
            }

        // notificationId doubles as the request code because PendingIntents that differ only in
        // extras count as the same one, so a shared code would make notifications share one intent
        // and one id.
        val markAsReadPending =
            PendingIntent.getBroadcast(
                context,
                notificationId,
                markAsReadIntent,
                androidNotifications.immutableFlags,
            )

        val actionLabel =
            stringResolver.context.getString(
                R.string.hs_beacon_notification_mark_as_read_action_label,
            )

        val markAsReadAction =
            o_2(
                android.R.drawable.ic_notification_clear_all,
                actionLabel,
                markAsReadPending,
            ).apply {
                // semantic action: mark as read
                g = 2
            }.a()

        // The built action is appended to builder.b, so each call adds another action rather than
        // replacing one.
        builder.b.add(markAsReadAction)
    }

    /**
     * Adds a reply action carrying remoteInput; its PendingIntent uses mutableFlags, unlike the
     * mark-as-read one, and always request code 0.
     */
    override fun addReplyAction(
        messageReplyIntent: Intent,
        builder: v_2,
    ) {
        val replyLabel = stringResolver.context.getString(R.string.hs_beacon_notification_reply_action_label)

        val remoteInput =
            k0_2(replyLabel, Bundle(), HashSet())

        val replyPendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                messageReplyIntent,
                androidNotifications.mutableFlags,
            )

        val replyAction =
            o_2(R.drawable.hs_beacon_notif_action_reply, replyLabel, replyPendingIntent)
                .apply {
                    f = ArrayList()
                    f.add(remoteInput)
                }
                .a()
        builder.b.add(replyAction)
    }

    /**
     * Returns true after showing an updated notification only when the existing notification's
     * extras yield a J_2 style; otherwise it returns false without touching builder or showing
     * anything.
     */
    override fun showMessageNotification(
        notificationId: Int,
        notification: Notification,
        builder: v_2,
        title: String?,
        message: String,
        sender: f0_2?,
        messageReplyIntent: Intent?,
    ): Boolean {
        val text = message.fromHtml()?.trim()
        val cleanedTitle = title?.fromHtmlCompact()?.trim()

        // Restores the style the existing notification was built with
        val extractedStyle =
            notification.extras?.let { extras ->
                var style: K_2? =
                    when (extras.getString("androidx.core.app.extra.COMPAT_TEMPLATE")) {
                        "androidx.core.app.NotificationCompat\$DecoratedCustomViewStyle" -> C_2()
                        "androidx.core.app.NotificationCompat\$BigPictureStyle" -> s_2()
                        "androidx.core.app.NotificationCompat\$CallStyle" -> A_2()
                        "androidx.core.app.NotificationCompat\$InboxStyle" -> t_2(1)
                        "androidx.core.app.NotificationCompat\$BigTextStyle" -> t_2(0)
                        "androidx.core.app.NotificationCompat\$MessagingStyle" -> J_2()
                        else -> null
                    }
                // The compat template name is tried first; if it names no known style, extras keys
                // are probed in a fixed order (messaging keys before picture, big text, text lines
                // and call type), then the platform template name.
                if (style == null) {
                    style =
                        when {
                            extras.containsKey("android.selfDisplayName") ||
                                extras.containsKey("android.messagingStyleUser") -> J_2()
                            extras.containsKey("android.picture") ||
                                extras.containsKey("android.pictureIcon") -> s_2()
                            extras.containsKey("android.bigText") -> t_2(0)
                            extras.containsKey("android.textLines") -> t_2(1)
                            extras.containsKey("android.callType") -> A_2()
                            else ->
                                when (extras.getString("android.template")) {
                                    Notification.BigPictureStyle::class.java.name -> s_2()
                                    Notification.BigTextStyle::class.java.name -> t_2(0)
                                    Notification.InboxStyle::class.java.name -> t_2(1)
                                    Notification.MessagingStyle::class.java.name -> J_2()
                                    Notification.DecoratedCustomViewStyle::class.java.name -> C_2()
                                    else -> null
                                }
                        }
                }
                // g is applied to the extras; a ClassCastException there drops the style, and the
                // outer as? J_2 also turns every non-J_2 style into null.
                style?.let {
                    try {
                        it.g(extras)
                        it
                    } catch (e: ClassCastException) {
                        null
                    }
                }
            } as? J_2

        // The history is copied onto a new J_2 built around createDefaultUser, keeping the old h;
        // each copied message is rebuilt as an I_2 from its a, b and c fields.
        val linkStyle =
            extractedStyle
                ?.let { original ->
                    J_2(createDefaultUser()).also { linkStyle ->
                        linkStyle.h = original.h
                        original.e.takeIf { it.isNotEmpty() }?.let {
                            // At 5 or more stored messages the oldest (index 0) is removed from
                            // the original list before copying, so 5 existing messages become 4
                            // copies plus the new one, keeping 5; only one is dropped per call.
                            if (it.size >= 5) {
                                it.removeAt(0)
                            }
                            it.forEach { message ->
                                linkStyle.k(I_2(message.a, message.b, message.c))
                            }
                        }
                    }
                }

        return if (linkStyle != null) {
            cleanedTitle?.let { linkStyle.h = it }
            linkStyle.k(
                I_2(
                    text,
                    System.currentTimeMillis(),
                    sender,
                ),
            )

            messageReplyIntent?.let { intent ->
                addReplyAction(intent, builder)
            }

            addMarkAsReadAction(notificationId, builder)

            cleanedTitle?.let { builder.c(it) }
            builder.e(linkStyle)
            // only alert once
            builder.d(8, true)

            val new = builder.a()
            androidNotifications.showNotification(notificationId, new)
            true
        } else false
    }

    /**
     * Creates the common v_2 for a channel: the activity PendingIntent wraps intent with request
     * code 0 and updateCurrentFlags, and the sound is the default notification ringtone URI.
     */
    override fun createBaseBuilder(
        intent: Intent,
        channelId: String,
    ): v_2 {
        val notificationPendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                androidNotifications.updateCurrentFlags,
            )
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder =
            v_2(context, channelId).apply {
                // beaconColors must be a ChatHeaderColors; any other ChatHeaderTheme makes this
                // cast, and the one in createDefaultUser, throw ClassCastException.
                y = (beaconColors as ChatHeaderColors).color
                E.icon = R.drawable.hs_beacon_ic_notification
                // auto cancel
                d(16, true)
                E.sound = sound
                E.audioStreamType = -1
                E.audioAttributes = u_2.a(u_2.e(u_2.c(u_2.b(), 4), 5))
                g = notificationPendingIntent
            }
        return builder
    }

    /**
     * Returns an f0_2 named from the default-user string resource, with the user drawable tinted
     * in the header color; c and d are null and e and f false.
     */
    override fun createDefaultUser(): f0_2 {
        val userName = stringResolver.context.getString(R.string.hs_beacon_notification_default_users_name)
        val userIcon =
            IconCompat
                .createWithResource(
                    context.resources,
                    context.packageName,
                    R.drawable.hs_beacon_ic_push_nofication_user,
                ).apply {
                    setTintList(ColorStateList.valueOf((beaconColors as ChatHeaderColors).color))
                }

        return f0_2().apply {
            a = userName
            b = userIcon
            c = null
            d = null
            e = false
            f = false
        }
    }

    /**
     * Builds an f0_2 for name with an avatar fetched through Glide from url; the context
     * parameter, not the class field, is the one given to Glide. A null or blank url skips the
     * download and leaves b null.
     */
    override fun createUserWithAvatar(
        context: Context,
        name: String?,
        url: String?,
    ): f0_2 {
        val bitmap =
            url?.takeIf { it.isNotBlank() }?.let {
                try {
                    val requestBuilder =
                        com.bumptech.glide.b_2
                            .c(context)
                            .a(Bitmap::class.java)
                            .a(com.bumptech.glide.i_2.k)
                            .D(it)
                            .s(P5.o_2.c, j_2()) as g_2
                    val futureTarget = Y5.e_2()
                    requestBuilder.A(futureTarget, futureTarget, requestBuilder, b6.f_2.b)
                    // The bitmap comes from calling futureTarget.get() on the calling thread; any
                    // Throwable in the chain is logged with the url and yields no icon rather than
                    // failing the call.
                    futureTarget.get() as Bitmap
                } catch (e: Throwable) {
                    Timber.e(e, "Error downloading image with url: $url")
                    null
                }
            }

        return f0_2().apply {
            a = name
            b = bitmap?.let { IconCompat.createWithBitmap(it) }
            c = null
            d = null
            e = false
            f = false
        }
    }

    /**
     * Unlike showMessageNotification, no earlier history is read: a fresh J_2 is built around
     * sender holding only the new message, and the builder's title and text are set whatever the
     * style.
     */
    override fun appendMessageNotification(
        notificationId: Int,
        builder: v_2,
        title: String?,
        message: String,
        sender: f0_2?,
        messageReplyIntent: Intent?,
    ) {
        val text = message.fromHtml()?.trim()
        val cleanedTitle = title.fromHtmlCompact()?.trim()

        // With a null sender no J_2 is created or applied, but the actions, title and text are
        // still set and the notification is shown.
        sender?.let {
            J_2(it).apply<J_2> {
                h = cleanedTitle
                k(
                    I_2(
                        text,
                        System.currentTimeMillis(),
                        sender,
                    ),
                )
            }.also {
                it.i(builder)
            }
        }

        messageReplyIntent?.let { intent ->
            addReplyAction(intent, builder)
        }

        addMarkAsReadAction(notificationId, builder)

        // Unlike showMessageNotification, c is called even with a null title, and f takes
        // v_2.b(text).
        builder.c(cleanedTitle)
        builder.f = v_2.b(text)
        val notification = builder.a()

        androidNotifications.showNotification(notificationId, notification)
    }
}
