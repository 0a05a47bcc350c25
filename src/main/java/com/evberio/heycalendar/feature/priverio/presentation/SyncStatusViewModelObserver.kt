package com.evberio.heycalendar.feature.priverio.presentation

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import resource.Success

/**
 * Suspends while the status flow runs; null statuses never reach updateSyncStatus.
 */
internal suspend fun SyncStatusViewModel.observeSyncStatus() {
    syncStatusRepository.syncStatus
        .filterNotNull()
        // Starts with a successful result so a status is shown before the first sync update
        .onStart { emit(Success(Unit)) }
        .collect { status -> updateSyncStatus(status) }
}
