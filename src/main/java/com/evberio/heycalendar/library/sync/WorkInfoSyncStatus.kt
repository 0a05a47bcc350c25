package com.evberio.heycalendar.library.sync

import androidx.work.WorkInfo
import sync.SyncStatus

/**
 * The sync status these sync work infos stand for, as [SyncStatusMapper] maps them: null while
 * every work is only enqueued or blocked.
 */
internal suspend fun List<WorkInfo>.toSyncStatus(): SyncStatus<*>? {
    var status: SyncStatus<*>? = null
    SyncStatusMapper { mapped -> status = mapped as SyncStatus<*> }.emit(this)
    return status
}
