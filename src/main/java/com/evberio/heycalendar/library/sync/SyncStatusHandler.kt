package com.evberio.heycalendar.library.sync

import syncstatus.SyncStatus

internal class SyncStatusHandler(
    private val syncManager: SyncManager,
) : (SyncStatus) -> Unit {
    override fun invoke(status: SyncStatus) {
        when (status) {
            is SyncStatus.Idle,
            is SyncStatus.Failed,
                -> {
                // Clears finished work records, so they stop reappearing in later tagged lists.
                syncManager.workManager.pruneWork()
            }

            else -> Unit
        }
    }
}
