/*
 * Clears WorkManager's finished work records once a sync status is idle or failed; any other
 * status does nothing.
 */
package com.evberio.heycalendar.library.sync

import sync.SyncStatus
import sync.SyncIdleStatus
import sync.SyncFailure

internal class SyncStatusHandler(
    private val syncManager: SyncManager,
) : (SyncStatus<*>) -> Unit {
    override fun invoke(status: SyncStatus<*>) {
        when (status) {
            is SyncIdleStatus,
            is SyncFailure,
                -> {
                // Pruning only removes work that has already finished, so running or enqueued sync
                // work stays in place.
                syncManager.workManager.pruneWork()
            }

            else -> Unit
        }
    }
}
