/*
 * Pushes each SyncStatus into the SyncManager's syncEvents, suspending for as long as emit does.
 */
package com.evberio.heycalendar.library.sync

import sync.SyncStatus

internal class SyncStatusForwarder(
    private val syncManager: SyncManager,
) {
    suspend operator fun invoke(status: SyncStatus<*>) {
        syncManager.syncEvents.emit(status)
    }
}
