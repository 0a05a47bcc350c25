/*
 * Runs as a background work job that handles every identity scope in turn. For each one it first
 * tries a sync, then reads upcoming reminders from that scope's RemindersRepository and registers
 * each reminder as an exact wake-up alarm through the injected alarm scheduler's AlarmManager. The
 * worker's collaborators come from Koin, while the repository is resolved from each identity
 * scope. doWork combines the per-identity results, so one identity that is refused the exact-alarm
 * permission makes the whole run report failure.
 */
package com.evberio.heycalendar.library.reminders.scheduling

import app.reminders.ReminderAlarmScheduler
import android.app.AlarmManager
import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.evberio.heycalendar.library.sync.SyncManager
import com.evberio.heyshared.library.auth.helpers.IdentityScopes
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.scope.Scope
import org.slf4j.helpers.c_2
import java.util.concurrent.CancellationException

class ReminderSchedulerWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    private val alarmScheduler: ReminderAlarmScheduler by inject()
    private val identities: IdentityScopes by inject()
    private val syncService: SyncManager by inject()

    /**
     * map is eager, so every identity is processed before any result is checked; a single failure
     * turns the overall result into failure even when the other identities succeed.
     */
    override suspend fun doWork(): Result {
        // Sync reminders and schedule them as exact alarms for each identity
        return identities.scopes
            .map { identity ->
                scheduleRemindersForIdentity(identity)
            }
            .any { it == Result.failure() }
            .let { hasFailedIdentities ->
                if (hasFailedIdentities) Result.failure() else Result.success()
            }
    }

    /**
     * Syncs reminders for the identity and schedules the upcoming ones as exact alarms.
     *
     * @return a [Result.success] or a [Result.failure]
     */
    suspend fun scheduleRemindersForIdentity(identity: Scope): Result {
        val logger = LogHub.logger
        if (logger.isEnabled()) {
            logger.write(ClogLevel.D, c_2.I(this), "Scheduling reminders for identity: ${identity.id}...")
        }

        // Sync reminders
        val repository = identity.get<RemindersRepository>()
        // A sync error does not stop scheduling: reminders already stored in the repository are
        // still loaded and set as alarms.
        try {
            syncService.runImmediateSync(identity, forceFullSync = false)
        } catch (e: Exception) {
            // Cancellation is left out of the error log, yet it is caught here like any other
            // exception and execution continues.
            if (e !is CancellationException) {
                LogHub.logger.log(ClogLevel.E, "Sync", "Failed to sync: ${c_2.h(e)}")
            }
        }

        // Load upcoming reminders
        val upcomingReminders = repository.loadUpcomingReminders()

        // Schedule upcoming reminders as exact alarms
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 on, exact alarms need a permission the user can withhold, so it is
            // checked at run time.
            alarmScheduler.alarmManager.canScheduleExactAlarms()
        } else {
            // Earlier versions have no such permission, so scheduling always proceeds.
            true
        }
        if (hasPermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (logger.isEnabled()) {
                    logger.write(
                        ClogLevel.D,
                        c_2.I(alarmScheduler),
                        "Cancelling existing alarms before scheduling new ones",
                    )
                }
                // cancelAll exists only from Android 14; it removes every alarm this app has set,
                // so stale reminders are dropped before the fresh list is registered.
                alarmScheduler.alarmManager.cancelAll()
            }

            if (logger.isEnabled()) {
                logger.write(
                    ClogLevel.D,
                    c_2.I(this),
                    "Scheduling exact alarms for reminders: ${upcomingReminders.joinToString { it.id.toString() }}",
                )
            }
            for (reminder in upcomingReminders) {
                val triggerAtMillis = reminder.remindAtInMillis
                // RTC_WAKEUP reads remindAtInMillis as wall-clock epoch milliseconds and wakes the
                // device, and the allow-while-idle variant still fires during Doze.
                alarmScheduler.alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerAtMillis,
                    alarmScheduler.createPendingIntent(reminder),
                )
            }
        } else {
            if (logger.isEnabled()) {
                logger.write(
                    ClogLevel.W,
                    c_2.I(this),
                    "Missing permission to schedule exact alarms for reminders ${upcomingReminders.map { it.id }.joinToString()}",
                )
            }
            // Without the permission nothing is scheduled for this identity, and the failure
            // carries into the overall result in doWork.
            return Result.failure()
        }

        return Result.success()
    }

}
