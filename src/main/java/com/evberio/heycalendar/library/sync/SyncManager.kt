/*
 * Schedules and runs calendar syncs through WorkManager and publishes their progress as status
 * events. Construction starts a coroutine that watches all work carrying the shared sync tag. Each
 * update goes to SyncWorkInfoObserver and then through SyncStatusMapper into syncEvents. One-off
 * syncs are queued as unique work per identity scope. runImmediateSync instead runs the repository
 * sync directly in the caller's coroutine and then refreshes the widgets.
 */
package com.evberio.heycalendar.library.sync

import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.evberio.heycalendar.library.sync.data.CalendarSyncRepository
import com.evberio.heycalendar.library.sync.data.SyncWorker
import com.evberio.heycalendar.library.widgets.WidgetManager
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class SyncManager(
    val workManager: WorkManager,
    val widgetRefresher: WidgetManager,
) {
    /**
     * Replays the latest status, so a collector that subscribes late still sees the current sync
     * state.
     */
    val syncEvents = MutableSharedFlow<Any>(replay = 1)

    init {
        // Nothing keeps a handle on this scope, so the collection runs for the life of the
        // process.
        val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        scope.launch {
            // Map the state of the sync work into sync status updates
            workManager
                .getWorkInfosByTagFlow("com.evberio.heycalendar.SYNC_TAG")
                .onEach { SyncWorkInfoObserver(this@SyncManager)(it) } // a finished sync, periodic too, refreshes the widgets
                .collect(SyncStatusMapper(syncEvents))
        }
    }

    /**
     * Schedule a background sync.
     */
    fun enqueueOneOffSync(
        identityScope: Scope,
        forceFullSync: Boolean,
    ) {
        LogHub.log(ClogLevel.D, "Sync", "Enqueueing one-off sync")

        // The shared sync tag is what makes this request visible to the observer started in init.
        val syncRequest =
            OneTimeWorkRequestBuilder<SyncWorker>()
                .addTag("com.evberio.heycalendar.ONE_OFF_SYNC_TAG")
                .addTag("com.evberio.heycalendar.SYNC_TAG")
                .setInputData(
                    workDataOf(
                        "SyncWorkerScopeIdKey" to identityScope.id,
                        "SyncWorkerForceFullSyncIdKey" to forceFullSync,
                    ),
                )

        // From API 31 the request is expedited; when the expedited quota is used up, it runs as
        // ordinary work instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            syncRequest.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        }
        val oneTimeSyncRequest = syncRequest.build()

        // One chain per identity: APPEND_OR_REPLACE queues this sync after pending or running work
        // of that scope, and starts a new chain if the earlier one failed or was cancelled.
        workManager.enqueueUniqueWork(
            "com.evberio.heycalendar.SYNC-" + identityScope.id,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            oneTimeSyncRequest,
        )
    }

    suspend fun runImmediateSync(
        scope: Scope,
        forceFullSync: Boolean,
    ) {
        LogHub.log(ClogLevel.D, "Sync", "Running immediate sync")
        val syncRepository = scope.get<CalendarSyncRepository>()

        // Widgets are refreshed only after syncCalendarData returns normally, not when it throws.
        syncRepository.syncCalendarData(forceFullSync)
        widgetRefresher.updateAllWidgets()
    }

    /** Schedules a sync of the current identity, as [Companion.syncCurrentIdentity] does. */
    fun syncCurrentIdentity() {
        syncCurrentIdentity(this)
    }

    /** The time tracking screens' name for [syncCurrentIdentity]. */
    fun enqueueSyncNow() = syncCurrentIdentity()

    /** The settings screen's name for [enqueueOneOffSync]: a sync of [identityScope], a full one when [forceFullSync]. */
    fun forceFullSync(identityScope: Scope, forceFullSync: Boolean) = enqueueOneOffSync(identityScope, forceFullSync)

    companion object {
        @JvmStatic
        fun syncCurrentIdentity(syncManager: SyncManager) {
            // Always a normal, not full, sync of the scope registered as currentIdentity in the
            // global Koin container.
            syncManager.enqueueOneOffSync(
                GlobalContext.get().get<Scope>(named("currentIdentity")),
                false,
            )
        }
    }
}
