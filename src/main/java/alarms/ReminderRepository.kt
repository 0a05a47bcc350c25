package alarms

import app.reminders.ReminderAlarmScheduler

/**
 * Gives the main screen the reminder alarm scheduler, to check whether exact alarms may be set.
 */
class ReminderRepository(val alarmScheduler: ReminderAlarmScheduler)
