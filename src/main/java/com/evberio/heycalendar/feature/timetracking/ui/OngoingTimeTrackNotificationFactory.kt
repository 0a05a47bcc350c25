/*
 * Builds and posts an ongoing stopwatch-style notification for a running time track. show reads
 * the user's time format and writes the track's start time into the subtitle. It also sets the
 * notification's timestamp to the start instant, so the chronometer counts elapsed time from that
 * moment. Tapping the notification opens the main activity, and its stop action opens the same
 * activity with a stop link as its data. The notification is posted under a fixed id, so calling
 * show again replaces it rather than adding a second one, and nothing is posted while
 * notifications are disabled.
 */
package com.evberio.heycalendar.feature.timetracking.ui

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.evberio.heycalendar.library.resources.R
import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.evberio.heyshared.library.datetime.DateTimeProviderCompanion.toTimeHourFormat
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import config.UserPreferences as TimeTrackingConfig
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.navigation.CalendarUrlBuilder
import app.calendar.event.OngoingTimeTrack

class OngoingTimeTrackNotificationFactory(
    private val context: Context,
    internal val notificationManager: NotificationManagerCompat,
    internal val timeZoneProvider: DateTimeProvider,
    private val linkBuilder: CalendarUrlBuilder,
    private val activityClassProvider: TimeTrackingConfig
) {
    fun show(timeTrack: OngoingTimeTrack) {
        // The time format is loaded synchronously here, so show blocks its calling thread until
        // the identity's time format is read.
        val timeFormat = runBlocking {
            timeZoneProvider.observeTimeFormat().first()
        }.toTimeHourFormat()

        // The pattern comes from the user's hour format, and the default locale only affects
        // localized text such as the AM/PM marker.
        val formatter = DateTimeFormatter
            .ofPattern(timeFormat.pattern, Locale.getDefault())

        val title = context.getString(R.string.time_track_notification_title)
        val text = context.getString(
            R.string.time_track_notification_subtitle_template,
            timeTrack.startsAt.toLocalTime().format(formatter)
        )

        val stopTimer = context.getString(R.string.time_track_notification_action_stop)

        // Epoch milliseconds of the start, reading startsAt as local time in the device's default
        // zone. With the chronometer enabled below, the notification shows now minus this value,
        // so a track started at 09:00 shows 1:30:00 at 10:30.
        val when_ = timeTrack.startsAt
            .atZone(DateTimeProvider.systemDefaultZone())
            .toInstant()
            .toEpochMilli()

        val notification = NotificationCompat.Builder(context, "channel_time_tracking").apply {
            setContentTitle(title)
            setContentText(text)
            setColor(context.getColor(R.color.color_secondary))
            setSmallIcon(R.drawable.ic_time_clock_filled)
            setCategory(Notification.CATEGORY_STOPWATCH)
            // Ongoing plus no auto-cancel keeps the notification from being dismissed by the user,
            // and alert-once stops later posts under the same id from sounding again.
            setOngoing(true)
            setShowWhen(true)
            setWhen(when_)
            setUsesChronometer(true)
            setAutoCancel(false)
            setOnlyAlertOnce(true)

            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                Intent(
                    context,
                    activityClassProvider.mainActivityClass.java
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            setContentIntent(pendingIntent)

            // Both pending intents use request code 0 and the same activity, but this one carries
            // a data URI. The system therefore treats them as different intents, and
            // FLAG_UPDATE_CURRENT on one does not overwrite the other.
            val stopPi = PendingIntent.getActivity(
                context,
                0,
                Intent(
                    context,
                    activityClassProvider.mainActivityClass.java
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    data = Uri.parse(linkBuilder.resolveUrl("/calendar/native/time_tracks/ongoing/stop"))
                },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            addAction(
                R.drawable.ic_stop,
                stopTimer,
                stopPi
            )
        }.build()

        // When notifications are blocked, nothing is posted and only a warning is logged.
        if (notificationManager.areNotificationsEnabled()) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.V, org.slf4j.helpers.c_2.I(this), "Showing time tracking notification")
            }
            notificationManager.notify(-777777, notification)
        } else {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(
                    ClogLevel.W,
                    org.slf4j.helpers.c_2.I(this),
                    "Notification permission not granted, not showing time tracking notification"
                )
            }
        }
    }
}
