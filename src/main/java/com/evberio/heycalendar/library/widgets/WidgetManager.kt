/*
 * Responds to widget lifecycle events by counting placed widgets of the configured Glance types.
 * Depending on that count, it enqueues or cancels a periodic SyncWorker job named after the
 * current identity scope's id. Each public method launches its work on a background scope and
 * returns at once, so callers get no result or completion signal. The enqueue and cancel paths
 * build the work name the same way, which is what lets a cancel find the job that an enqueue
 * created.
 */
package com.evberio.heycalendar.library.widgets

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.updateAll
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.workDataOf
import com.evberio.heycalendar.CalendarScopeHolder
import com.evberio.heycalendar.library.sync.SyncConfig.SYNC_INTERVAL as PERIODIC_WORK_INTERVAL
import com.evberio.heycalendar.library.sync.SyncManager
import com.evberio.heycalendar.library.sync.data.SyncWorker
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import org.slf4j.helpers.c_2
import kotlin.reflect.KClass

/**
 * Refreshes Glance widgets and keeps a per-identity periodic sync running only while at least one
 * widget is placed.
 * Central manager for widget operations and state management.
 * Provides a unified interface for widget lifecycle operations.
 */
class WidgetManager(
    private val dependencyScope: CalendarScopeHolder,
    private val widgetClasses: List<KClass<out GlanceAppWidget>>,
    private val context: Context
) {

    // Coroutine scope for WidgetManager operations
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())


    /**
     * Counts the active widgets of the registered types.
     *
     * @return The number of active widgets
     */
    private suspend fun activeWidgetCount(): Int {
        val glanceAppWidgetManager = GlanceAppWidgetManager(context)

        // Counts IDs across every registered widget type, so an empty class list or no placed
        // widgets yields 0.
        return widgetClasses.flatMap { widget ->
            glanceAppWidgetManager.getGlanceIds(widget.java)
        }.size
    }

    /**
     * Cancels periodic update requests if no widgets are active.
     */
    fun cancelPeriodicUpdateRequestsIfNeeded() {
        // SupervisorJob keeps one failed launch from cancelling the scope, so later calls still
        // run; separate launches on Default can finish in either order.
        coroutineScope.launch {
            if (activeWidgetCount() == 0) {
                cancelPeriodicUpdateRequests(dependencyScope)
            }
        }
    }

    /**
     * Enqueues periodic update requests if widgets are active.
     */
    fun enqueuePeriodicUpdateRequestsIfNeeded() {
        coroutineScope.launch {
            if (activeWidgetCount() > 0) {
                enqueuePeriodicUpdateRequests(dependencyScope)
            }
        }
    }

    /**
     * Requests an immediate update of all widgets.
     */
    fun updateAllWidgets() {
        coroutineScope.launch {
            updateAllWidgetsNow(dependencyScope)
        }
    }

    private suspend fun updateAllWidgetsNow(dependencyScope: CalendarScopeHolder) {
        LogHub.logger.log(ClogLevel.D, "Widgets", "Updating all widgets")

        widgetClasses.forEach {
            // newInstance needs a public no-argument constructor, and each call makes a fresh
            // widget object whose updateAll refreshes every placed instance of that type.
            it.java.newInstance().also { widget ->
                widget.updateAll(context)
            }
        }
    }

    private fun enqueuePeriodicUpdateRequests(dependencyScope: CalendarScopeHolder) {
        LogHub.logger.log(ClogLevel.D, "Widgets", "Enqueueing periodic widget updates")

        // Resolves SyncManager from the holder's Koin scope only to reach its WorkManager.
        val syncManager: SyncManager = dependencyScope.scope.get()
        // The Scope registered under the currentIdentity qualifier supplies the id that keys both
        // the work name and the worker input.
        val currentIdentityScope = c_2.t().get<Scope>(
            qualifier = qualifier("currentIdentity")
        )

        LogHub.logger.log(ClogLevel.D, "Sync", "Enqueueing periodic sync")

        // There is one unique periodic job per identity, and this string must match the one in
        // cancelPeriodicUpdateRequests or that job cannot be cancelled.
        val workName = "com.evberio.heycalendar.PERIODIC_SYNC-${currentIdentityScope.id}"

        val workerRequest = PeriodicWorkRequestBuilder<SyncWorker>(PERIODIC_WORK_INTERVAL)
            .addTag("com.evberio.heycalendar.PERIODIC_SYNC_TAG")
            .addTag("com.evberio.heycalendar.SYNC_TAG")
            .setInputData(workDataOf("SyncWorkerScopeIdKey" to currentIdentityScope.id, "SyncWorkerForceFullSyncIdKey" to false))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()

        // With UPDATE, an existing job of this name is updated in place rather than replaced, so
        // calling this on each widget event still leaves a single job.
        syncManager.workManager.enqueueUniquePeriodicWork(
            workName,
            ExistingPeriodicWorkPolicy.UPDATE,
            workerRequest
        )
    }

    private fun cancelPeriodicUpdateRequests(dependencyScope: CalendarScopeHolder) {
        LogHub.logger.log(ClogLevel.D, "Widgets", "Cancelling periodic widget updates")

        val syncManager: SyncManager = dependencyScope.scope.get()
        val currentIdentityScope = c_2.t().get<Scope>(
            qualifier = qualifier("currentIdentity")
        )

        LogHub.logger.log(ClogLevel.D, "Sync", "Cancelling periodic sync")

        val workName = "com.evberio.heycalendar.PERIODIC_SYNC-${currentIdentityScope.id}"

        // Cancels by name only, so periodic sync stops for the current identity alone.
        syncManager.workManager.cancelUniqueWork(
            workName
        )
    }
}
