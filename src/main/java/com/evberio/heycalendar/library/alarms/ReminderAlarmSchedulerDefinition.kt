/*
 * Koin definition that builds a ReminderAlarmScheduler from the Context and AlarmManager resolved
 * in the given scope. Both must be registered there, and the parameters are not read.
 */
package com.evberio.heycalendar.library.alarms

import android.app.AlarmManager
import android.content.Context
import app.reminders.ReminderAlarmScheduler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReminderAlarmSchedulerDefinition : (Scope, ParametersHolder) -> ReminderAlarmScheduler {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): ReminderAlarmScheduler {
    val context: Context = scope.get()
    val alarmManager: AlarmManager = scope.get()
    return ReminderAlarmScheduler(context = context, alarmManager = alarmManager)
  }
}
