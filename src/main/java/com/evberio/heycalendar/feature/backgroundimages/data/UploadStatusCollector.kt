/*
 * Turns each list of upload work infos into one sync status for the repository's status flow.
 */
package com.evberio.heycalendar.feature.backgroundimages.data

import androidx.work.WorkInfo
import sync.SyncFailedStatus
import sync.SyncIdleStatus
import sync.SyncRunningStatus
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// A failed work wins over a running one; otherwise the upload is idle
class UploadStatusCollector(private val downstream: FlowCollector<Any>) : FlowCollector<List<WorkInfo>> {
    override suspend fun emit(value: List<WorkInfo>) {
        val status = when {
            // Any failed work maps to an IOException without a message. An empty list or only
            // finished work gives idle.
            value.any { it.state == WorkInfo.State.FAILED } -> SyncFailedStatus(IOException())
            value.any { it.state == WorkInfo.State.RUNNING } -> SyncRunningStatus
            else -> SyncIdleStatus(Unit)
        }

        downstream.emit(status)
    }
}
