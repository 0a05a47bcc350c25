/*
 * Builds two Android notification channels, reminders and time tracking, with localized names and
 * keeps them in channels, next to a NotificationManagerCompat passed in; the constructor only
 * creates the channel objects.
 */
package app.notifications.modules

import androidx.core.app.NotificationManagerCompat as b0_2
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import com.evberio.heycalendar.library.resources.R

class NotificationChannelSetup(
  context: Context,
  val channelStore: b0_2,
) {
  val channels: List<NotificationChannel>

  init {
    // Reminders get high importance and a badge, while time tracking below gets default importance
    // and no badge.
    val reminderChannel =
      NotificationChannel(
        "channel_reminders",
        context.getString(R.string.notification_channel_reminders),
        NotificationManager.IMPORTANCE_HIGH,
      ).apply {
        setSound(Settings.System.DEFAULT_NOTIFICATION_URI, null)
        enableVibration(true)
        setShowBadge(true)
      }

    val timeTrackingChannel =
      NotificationChannel(
        "channel_time_tracking",
        context.getString(R.string.notification_channel_time_tracking),
        NotificationManager.IMPORTANCE_DEFAULT,
      ).apply {
        setSound(Settings.System.DEFAULT_NOTIFICATION_URI, null)
        enableVibration(true)
        setShowBadge(false)
      }

    // The list holds reminders first, then time tracking.
    channels = listOf(reminderChannel, timeTrackingChannel)
  }
}
