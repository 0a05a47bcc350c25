/*
 * Enqueues a single WorkManager job that runs ReminderSchedulerWorker, logging first at debug
 * level.
 */
package com.evberio.heycalendar.library.reminders.scheduling;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.evberio.shared.library.logging.infrastructure.ClogLevel;
import com.evberio.shared.library.logging.infrastructure.LogHub;
import com.evberio.shared.library.logging.infrastructure.LogSink;

public final class ReminderScheduler {
    public final WorkManager workManager;

    public ReminderScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    public final void scheduleOneOffReminder() {
        ClogLevel level = ClogLevel.D;
        LogSink logSink = LogHub.sink;
        // The log call is skipped, and its tag is never built, when the sink is disabled.
        if (logSink.isEnabled()) {
            logSink.log(level, org.slf4j.helpers.c_2.I(this), "Enqueueing a one-off reminder scheduler");
        }

        OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(ReminderSchedulerWorker.class);
        // The tag lets all scheduler work be queried or cancelled together.
        workRequestBuilder.addTag("com.evberio.heycalendar.REMINDER_SCHEDULER_TAG");

        OneTimeWorkRequest workRequest = workRequestBuilder.build();
        // Unique work with REPLACE cancels any pending or running job under this name before
        // enqueuing the new one. So repeated calls leave at most one one-off scheduler job queued.
        workManager.enqueueUniqueWork("com.evberio.heycalendar.ONE_OFF_SCHEDULER", ExistingWorkPolicy.REPLACE, workRequest);
    }
}
