package app.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import app.buildinfo.BuildInfo

public class NotificationHelper(
    val manager: NotificationManager,
    val setup: ChannelSetup
) {

    /**
     * FLAG_IMMUTABLE exists from API 23; older versions get FLAG_ONE_SHOT alone.
     */
    val oneShotFlags =
        if (BuildInfo.sdkInt >= 23) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }

    val updateCurrentFlags =
        if (BuildInfo.sdkInt >= 23) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    /** FLAG_IMMUTABLE alone (API 23+), for intents nothing fills in. */
    val immutableFlags =
        if (BuildInfo.sdkInt >= 23) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }

    /**
     * FLAG_MUTABLE exists from API 31, where an explicit mutability flag is required.
     */
    val mutableFlags =
        if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    /**
     * Posts the notification. On API 24 and above it is only posted when
     * [NotificationManager.areNotificationsEnabled] is true; below API 24 it is always posted.
     */
    public fun showNotification(notificationId: Int, notification: Notification) {
        // areNotificationsEnabled exists from API 24; the short-circuit keeps it from being called
        // below that.
        if (BuildInfo.sdkInt <= 23 || manager.areNotificationsEnabled()) {
            // Make sure the channels exist before posting
            setup.ensureChannels()
            manager.notify(notificationId, notification)
        }
    }

    /**
     * Returns a currently active notification with the given [notificationId], or null if no such
     * notification is currently active for this app. Always null below API 23.
     */
    @SuppressLint("NewApi")
    fun findActiveNotification(notificationId: Int): Notification? {
        // getActiveNotifications was added in API 23.
        return if (BuildInfo.sdkInt >= 23) {
            // Matches on id only, ignoring tags; with several matches the first is returned.
            manager.activeNotifications
                .firstOrNull { it.id == notificationId }
                ?.notification
        } else {
            null
        }
    }

    /** The reply receivers' name for [findActiveNotification]. */
    fun findNotification(notificationId: Int): Notification? = findActiveNotification(notificationId)
}
