/*
 * Builds one CoroutineScope in the constructor from a fresh t0_2 value combined with J_2.a, and
 * uses that scope for every enableCalendarIfDisabled call. Each call creates a block holding this
 * repository and the calendar id and passes it, together with the scope, to B.w.
 */
package com.evberio.heycalendar.feature.web.bridge.repository;

import com.evberio.heycalendar.library.reminders.scheduling.ReminderScheduler;

import app.database.dao.CalendarDao;

import kotlin.coroutines.f_2;

import kotlinx.coroutines.B;
import kotlinx.coroutines.J_2;
import kotlinx.coroutines.t0_2;

import kotlinx.coroutines.CoroutineScope;

public final class CalendarStatusRepository {
    public final CalendarDao storage;
    public final ReminderScheduler reminderScheduler;
    public final CoroutineScope scope;

    public CalendarStatusRepository(CalendarDao storage, ReminderScheduler reminderScheduler) {
        this.storage = storage;
        this.reminderScheduler = reminderScheduler;
        t0_2 job = B.d();
        scope = B.b(f_2.d(J_2.a, job));
    }

    public final void enableCalendarIfDisabled(long calendarId) {
        CalendarStatusRepository$enableCalendarIfDisabled$1 block = new CalendarStatusRepository$enableCalendarIfDisabled$1(this,
                calendarId, null);
        B.w(scope, null, null, block, 3);
    }
}
