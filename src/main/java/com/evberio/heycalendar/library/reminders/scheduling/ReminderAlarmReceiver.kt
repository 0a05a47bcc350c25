/*
 * Reads a Reminder from the received intent and passes it to the injected
 * ReminderNotificationFactory to show a notification. If no Reminder can be read, it writes a log
 * line through LogHub instead.
 */
package com.evberio.heycalendar.library.reminders.scheduling

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evberio.heycalendar.library.models.models.Reminder
import com.evberio.heycalendar.library.reminders.ui.ReminderNotificationFactory
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import org.slf4j.helpers.c_2.I as logTag
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReminderAlarmReceiver : BroadcastReceiver(), KoinComponent {
    /**
     * Resolved lazily from Koin, so the factory is looked up only when a reminder is present.
     */
    private val notifier by inject<ReminderNotificationFactory>()

    override fun onReceive(context: Context, intent: Intent) {
        // The safe cast turns both a missing extra and a value of another type into null.
        val reminder = intent.getSerializableExtra("com.evberio.heycalendar.REMINDER_KEY") as? Reminder
        reminder?.let {
            notifier.showReminderNotification(it)
        }
        if (reminder == null) {
            val level = ClogLevel.E
            val writer = LogHub.writer
            // Checking isEnabled first skips the write when the writer is off.
            if (writer.isEnabled()) {
                writer.write(level, logTag(this), "ReminderAlarmReceiver started without REMINDER_KEY parameter")
            }
        }
    }
}
