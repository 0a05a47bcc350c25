package com.evberio.heycalendar.library.sync

import androidx.work.WorkInfo

internal class SyncWorkInfoObserver(
    private val syncManager: SyncManager,
) {
    /**
     * Called for each emitted list, so an entry still SUCCEEDED refreshes widgets again on every
     * later emission until pruned.
     */
    suspend operator fun invoke(workInfos: List<WorkInfo>) {
        for (workInfo in workInfos) {
            val isPeriodicSync: Boolean = workInfo.tags
                .contains(
                    element = "com.evberio.heycalendar.PERIODIC_SYNC_TAG"
                )
            // A finished sync, or a periodic sync waiting for its next run, refreshes the widgets once.
            val isSyncCompleted: Boolean = workInfo.state == WorkInfo.State.SUCCEEDED ||
                (isPeriodicSync && workInfo.state == WorkInfo.State.ENQUEUED)
            if (isSyncCompleted) {
                syncManager.widgetRefresher.updateAllWidgets()
                // Limits this to one refresh per list, however many entries qualify.
                break
            }
        }
    }
}
