/*
 * Turns each list of sync WorkInfo states into one status event for the given collector. Failed
 * wins over running, and running wins over idle. A list holding only enqueued or blocked work
 * emits nothing.
 */
package com.evberio.heycalendar.library.sync

import androidx.work.WorkInfo
import com.evberio.heycalendar.library.sync.data.SyncException
import com.evberio.heycalendar.library.sync.data.SyncFailureReason
import kotlinx.coroutines.flow.FlowCollector
import sync.SyncFailedStatus
import sync.SyncIdleStatus
import sync.SyncRunningStatus

class SyncStatusMapper(
    val upstream: FlowCollector<Any>,
) : FlowCollector<List<WorkInfo>> {
    override suspend fun emit(workInfos: List<WorkInfo>) {
        // An empty list also returns here, since all is true when there are no items, so no idle
        // status is sent for it.
        if (workInfos.all { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.BLOCKED }) {
            return
        }

        val newMapped =
            when {
                workInfos.any { it.state == WorkInfo.State.FAILED } -> {
                    // The first failed item that carries a reason code supplies it; if no failed
                    // item has one, the generic code is used.
                    val errorCode =
                        workInfos
                            .filter { it.state == WorkInfo.State.FAILED }
                            .firstNotNullOfOrNull { it.outputData.getString("com.evberio.heycalendar.SYNC_FAILURE_REASON") }
                            ?: SyncFailureReason.GenericError.code
                    // Unknown codes fall back to a generic error
                    val reason =
                        SyncFailureReason.values().firstOrNull { it.code == errorCode }
                            ?: SyncFailureReason.GenericError
                    SyncFailedStatus(SyncException(reason))
                }
                workInfos.any { it.state == WorkInfo.State.RUNNING } -> {
                    SyncRunningStatus
                }
                else -> {
                    // Reached when at least one item has finished or been cancelled and none
                    // failed or is running.
                    SyncIdleStatus(Unit)
                }
            }
        upstream.emit(newMapped)
    }
}
