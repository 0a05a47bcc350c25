/*
 * Listens for system broadcasts about exact-alarm permission, date, time and timezone changes. For
 * any of them it asks the injected ReminderScheduler to run scheduleOneOffReminder; every other
 * action is ignored.
 */
package com.evberio.heycalendar.library.reminders.scheduling

import android.app.AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_DATE_CHANGED
import android.content.Intent.ACTION_TIMEZONE_CHANGED
import android.content.Intent.ACTION_TIME_CHANGED
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.slf4j.helpers.c_2

class RescheduleAlarmsReceiver : BroadcastReceiver(), KoinComponent {

    private val rescheduler: ReminderScheduler by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // Reschedule reminders as alarms after date/time, timezone, or permission changes
        when (intent.action) {
            // Alarms set from epoch times can fall out of step when the clock or zone moves. A
            // newly granted exact-alarm permission also allows alarms that could not be set
            // before.
            ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED,
            ACTION_DATE_CHANGED,
            ACTION_TIME_CHANGED,
            ACTION_TIMEZONE_CHANGED -> {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.write(
                        ClogLevel.D,
                        c_2.I(this),
                        "Rescheduling alarms due to date/time, timezone, permissions change...",
                    )
                }
                // Rescheduling is handed to the injected scheduler; onReceive does no alarm work
                // itself.
                rescheduler.scheduleOneOffReminder()
            }
        }
    }

}
