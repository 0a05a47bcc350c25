/*
 * Builds the broadcast PendingIntent that fires a reminder's alarm. It copies an intent template
 * that Koin provides under the name "ReminderAlarmReceiverIntent", then attaches the reminder as
 * an extra.
 */
package app.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.evberio.heycalendar.library.models.models.Reminder

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

class ReminderAlarmScheduler internal constructor(
    private val context: Context,
    val alarmManager: AlarmManager,
) : KoinComponent {
    /**
     * Reminders with the same request code map to one PendingIntent. FLAG_UPDATE_CURRENT then
     * replaces its extras with the latest reminder.
     */
    fun createPendingIntent(reminder: Reminder): PendingIntent = PendingIntent.getBroadcast(
        context,
        reminder.getRequestCode(),
        Intent(get<Intent>(named("ReminderAlarmReceiverIntent"))).apply {
            putExtra("com.evberio.heycalendar.REMINDER_KEY", reminder)
        },
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}
