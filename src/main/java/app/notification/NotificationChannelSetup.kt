/*
 * Registers two notification channels at default importance, with ids and names read from string
 * resources. NotificationHelper.showNotification calls ensureChannels before every post, so the
 * existence check runs each time.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import resources.StringResolver
import com.melvinia.beacon.ui.R

internal class NotificationChannelSetup(
    val notificationManager: NotificationManager,
    val stringResolver: StringResolver
) : ChannelSetup {

    @RequiresApi(Build.VERSION_CODES.O)
    override fun ensureChannels() {
        stringResolver.resources.getString(R.string.hs_beacon_chat_notification_channel_id).also { channelId ->
            val resources = stringResolver.resources
            val channelName =
                resources.getString(R.string.hs_beacon_chat_notification_channel_name)
            createChannelIfAbsent(
                channelId,
                channelName,
            )

            // The second channel is checked and created even when the first one already existed.
            resources.getString(R.string.hs_beacon_notification_channel_id).also { otherChannelId ->
                val otherChannelName =
                    resources.getString(R.string.hs_beacon_notification_channel_name)
                createChannelIfAbsent(
                    otherChannelId,
                    otherChannelName
                )
            }
        }
    }

    fun createChannelIfAbsent(
        channelId: String,
        channelName: String,
    ) {
        // A channel with the same id is left untouched, so a changed name resource does not rename
        // it.
        if (notificationManager.notificationChannels.any { it?.id == channelId }) {
            return
        }

        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(channel)
    }
}
