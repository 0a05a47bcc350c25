/*
 * Turns WorkManager updates for the sync tag into SyncStatus events on the SyncManager. The
 * pipeline drops empty lists and refreshes the widgets when work has completed. It then maps each
 * list to a status, dropping lists with no status, and prunes work on idle or failed statuses.
 * Finally it forwards only statuses that differ from the previous one.
 */
package com.evberio.heycalendar.library.sync

import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import sync.SyncStatus

internal class SyncStatusObserver(
    private val syncManager: SyncManager,
) {
    /**
     * The LiveData-backed flow never completes, so this call suspends until its coroutine is
     * cancelled.
     */
    internal suspend fun startObservingSyncStatus(): Unit {
        val syncWorkInfoFlow: Flow<List<WorkInfo>> = syncManager.workManager
            .getWorkInfosByTagLiveData("com.evberio.heycalendar.SYNC_TAG")
            .asFlow()
        val nonEmptyWorkInfoFlow: Flow<List<WorkInfo>> =
            syncWorkInfoFlow.filter { workInfos -> workInfos.isNotEmpty() }
        val workInfoObserver = SyncWorkInfoObserver(syncManager)
        val observedWorkInfoFlow: Flow<List<WorkInfo>> =
            nonEmptyWorkInfoFlow.onEach { workInfos -> workInfoObserver(workInfos) }
        val syncStatusFlow: Flow<SyncStatus<*>> =
            observedWorkInfoFlow.mapNotNull { workInfos -> workInfos.toSyncStatus() }
        val statusHandler = SyncStatusHandler(syncManager)
        val handledStatusFlow: Flow<SyncStatus<*>> =
            syncStatusFlow.onEach { status -> statusHandler(status) }
        val statusForwarder = SyncStatusForwarder(syncManager)
        // Pruning runs before the duplicate filter, so it runs on repeated statuses too.
        // collectLatest cancels an unfinished forward when a newer status arrives.
        handledStatusFlow.distinctUntilChanged().collectLatest { status -> statusForwarder(status) }
    }
}
