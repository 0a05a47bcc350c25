/*
 * Builds and posts the notification for one reminder. The body text comes first: a date or time
 * range, chosen by whether the event is all-day or falls entirely today, followed by the location
 * and description when they are not blank. Tapping the notification opens the main activity. It
 * can also carry up to two actions, one for joining a linked meeting and one for showing the
 * location on a map. When notifications are enabled, a group summary is posted under a fixed id
 * just before the reminder's own notification; otherwise a warning is logged and nothing is shown.
 */
package com.evberio.heycalendar.library.reminders.ui

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.evberio.heycalendar.library.models.models.Reminder
import com.evberio.heycalendar.library.resources.R
import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.evberio.heyshared.library.datetime.DateTimeProviderCompanion.toTimeHourFormat
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import config.UserPreferences
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class ReminderNotificationFactory(
    private val context: Context,
    private val notificationManager: NotificationManagerCompat,
    private val dateTimeProvider: DateTimeProvider,
    private val userPreferences: UserPreferences,
) {
    fun showReminderNotification(reminder: Reminder) {
        val text = buildString {
            val startDate = android.support.v4.media.session.g_2.M(reminder.startsAt)
            val endDate = android.support.v4.media.session.g_2.M(reminder.endsAt)
            val startDateTime = android.support.v4.media.session.g_2.N(reminder.startsAt, DateTimeProvider.systemDefaultZone())
            val endDateTime = android.support.v4.media.session.g_2.N(reminder.endsAt, DateTimeProvider.systemDefaultZone())
            // runBlocking waits for the first emitted time-format setting, so this call holds the
            // calling thread until the provider emits.
            val hourFormat = runBlocking { dateTimeProvider.observeTimeFormat().first() }.toTimeHourFormat()
            val dateTime = when {
                // All-day reminders show dates only: one date when start and end fall on the same
                // day, otherwise "start - end" in the short localized date style.
                reminder.allDay -> {
                    val format = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                    buildString {
                        append(startDate.format(format))
                        if (startDate != endDate) {
                            append(" - ")
                            append(endDate.format(format))
                        }
                    }
                }
                // Both ends are compared with today's date; an event that crosses midnight or lies
                // on another day fails this test and falls through to the date-and-time branch.
                startDateTime.toLocalDate() == DateTimeProvider.now().toLocalDate() &&
                    endDateTime.toLocalDate() == DateTimeProvider.now().toLocalDate() -> {
                    // Show only the time
                    val format = DateTimeFormatter.ofPattern(hourFormat.pattern, Locale.getDefault())
                    buildString {
                        append(startDateTime.toLocalTime().format(format))
                        // Equal start and end, as in a zero-length event, give a single time such
                        // as 10:00 instead of 10:00 - 10:00.
                        if (startDateTime != endDateTime) {
                            append(" - ")
                            append(endDateTime.toLocalTime().format(format))
                        }
                    }
                }
                else -> {
                    // Show both date and time
                    val format = DateTimeFormatterBuilder()
                        // will be localized
                        .appendLocalized(FormatStyle.SHORT, null)
                        .appendLiteral(' ')
                        // will be 12 or 24 hour based on the user's preference
                        .appendPattern(hourFormat.pattern)
                        .toFormatter(Locale.getDefault())
                    buildString {
                        append(startDateTime.format(format))
                        if (startDateTime != endDateTime) {
                            append(" - ")
                            append(endDateTime.format(format))
                        }
                    }
                }
            }
            append(dateTime)
            // The resulting body is the range line, then the location on its own line, then a line
            // holding only an em dash, then the description.
            if (reminder.location.isNotBlank()) {
                append('\n')
                append(reminder.location)
            }
            if (reminder.description.isNotBlank()) {
                append("\n—\n")
                append(reminder.description)
            }
        }
        // On Android 8 and later a notification is shown only if a channel with this id exists.
        // BigTextStyle lets the full multi-line text show when the notification is expanded.
        val notification = NotificationCompat.Builder(context, "channel_reminders").apply {
            setContentTitle(reminder.title)
            setContentText(text)
            setColor(context.getColor(R.color.color_secondary))
            setSmallIcon(R.drawable.ic_calendar_notification)
            setStyle(NotificationCompat.BigTextStyle().bigText(text))
            setCategory(Notification.CATEGORY_EVENT)
            setGroup("group_event_reminder")
            // All three PendingIntents share reminder.getRequestCode(). Their intents differ by
            // component, action or data, so they don't replace each other. FLAG_UPDATE_CURRENT
            // refreshes an existing match instead of keeping stale data.
            setContentIntent(
                PendingIntent.getActivity(
                    context,
                    reminder.getRequestCode(),
                    Intent(context, userPreferences.mainActivityClass.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                    ),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
            )
            // The notification is removed as soon as the user taps it.
            setAutoCancel(true)
            // The join action opens the link's url with ACTION_VIEW and uses the link's own title
            // as its label.
            if (reminder.joinLink != null) {
                val joinLink = reminder.joinLink!!
                addAction(
                    R.drawable.ic_videocam,
                    joinLink.title,
                    PendingIntent.getActivity(
                        context,
                        reminder.getRequestCode(),
                        Intent(Intent.ACTION_VIEW).setData(Uri.parse(joinLink.url)),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    ),
                )
            }
            // The location is URL-encoded into a geo query with 0,0 coordinates, so a map app
            // searches for the text; for example, Main Hall becomes geo:0,0?q=Main%20Hall.
            if (reminder.location.isNotBlank()) {
                addAction(
                    R.drawable.ic_map,
                    context.getString(R.string.reminder_notification_action_show_location),
                    PendingIntent.getActivity(
                        context,
                        reminder.getRequestCode(),
                        Intent(Intent.ACTION_VIEW).setData(Uri.parse("geo:0,0?q=" + Uri.encode(reminder.location))),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    ),
                )
            }
        }.build()
        // The summary has no title or text of its own; sharing the group key with each reminder
        // lets the system bundle several reminders beneath it.
        val groupNotification = NotificationCompat.Builder(context, "channel_reminders").apply {
            setColor(context.getColor(R.color.color_secondary))
            setSmallIcon(R.drawable.ic_calendar_notification)
            setCategory(Notification.CATEGORY_EVENT)
            setGroup("group_event_reminder")
            setGroupSummary(true)
        }.build()
        // This returns false when the user has blocked notifications for the app, and in that case
        // neither notification is posted.
        if (notificationManager.areNotificationsEnabled()) {
            val level = ClogLevel.D
            val sink = LogHub.sink
            // The log message is built and passed only when the sink reports itself enabled.
            if (sink.isEnabled()) {
                sink.log(
                    level,
                    org.slf4j.helpers.c_2.I(this),
                    "Showing notification for reminder ID ${reminder.id}",
                )
            }
            // The summary always uses the fixed id -12333, so each call replaces the same summary
            // instead of adding another. The reminder's own notification is keyed by its request
            // code, so showing the same reminder again replaces its earlier notification.
            notificationManager.notify(-12333, groupNotification)
            notificationManager.notify(reminder.getRequestCode(), notification)
        } else {
            val level = ClogLevel.W
            val sink = LogHub.sink
            if (sink.isEnabled()) {
                sink.log(
                    level,
                    org.slf4j.helpers.c_2.I(this),
                    "Notification permission not granted, not showing notification for reminder ID ${reminder.id}",
                )
            }
        }
    }
}
