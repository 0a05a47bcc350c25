/*
 * Builds a CalendarSyncRepository from dependencies resolved out of the given Koin scope and
 * ignores any call parameters.
 */
package com.evberio.heycalendar.library.sync

import com.evberio.heycalendar.library.sync.data.CalendarSyncLocalSource
import com.evberio.heycalendar.library.sync.data.CalendarSyncRemoteSource
import com.evberio.heycalendar.library.sync.data.CalendarSyncRepository
import com.evberio.heycalendar.library.sync.data.SyncDateWindow
import com.evberio.heycalendar.library.sync.data.SyncMutex
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.reminders.ReminderAlarmScheduler

/**
 * Each call constructs a new repository. Only the mutex property of the SyncMutex is passed, so
 * repositories built with the same SyncMutex instance share one lock.
 */
internal val calendarSyncRepositoryFactory: (Scope, ParametersHolder) -> Any =
    { scope, _ ->
        CalendarSyncRepository(
            local = scope.get<CalendarSyncLocalSource>(),
            remote = scope.get<CalendarSyncRemoteSource>(),
            syncDateWindow = scope.get<SyncDateWindow>(),
            alarmScheduler = scope.get<ReminderAlarmScheduler>(),
            mutex = scope.get<SyncMutex>().mutex,
        )
    }
