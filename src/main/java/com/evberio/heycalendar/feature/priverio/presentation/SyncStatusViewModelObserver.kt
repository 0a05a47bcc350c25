package com.evberio.heycalendar.feature.priverio.presentation

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onStart
import sync.SyncIdleStatus as Success
import sync.SyncStatus

/**
 * Suspends while the status flow runs; values that are not statuses never reach updateSyncStatus.
 */
internal suspend fun SyncStatusViewModel.observeSyncStatus() {
    syncService.syncEvents
        .filterIsInstance<SyncStatus<*>>()
        // Starts with a successful result so a status is shown before the first sync update
        .onStart { emit(Success(Unit)) }
        // Repeated equal statuses are dropped, so the state only changes when the status does.
        .distinctUntilChanged()
        .collect { status -> updateSyncStatus(status) }
}
