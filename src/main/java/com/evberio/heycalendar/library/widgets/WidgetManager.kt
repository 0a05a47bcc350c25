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
import com.evberio.heycalendar.library.sync.PERIODIC_WORK_INTERVAL
import com.evberio.heycalendar.library.sync.SyncManager
import com.evberio.heycalendar.library.sync.data.SyncWorker
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import app.ui.util.AppHelpers
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Refreshes Glance widgets and keeps a per-identity periodic sync running only while at least one
 * widget is placed.
 */
class WidgetManager(
  private val dependencyScope: Scope,
  private val context: Context,
  private val widgetClasses: List<KClass<out GlanceAppWidget>>
) {
  suspend fun updateAllWidgets() {
    LogHub.logger.log(ClogLevel.D, "Widgets", "Updating all widgets")

    widgetClasses.forEach {
      // newInstance needs a public no-argument constructor on each widget class and throws
      // otherwise.
      it.java.newInstance().also { widget ->
        widget.updateAll(context)
      }
    }
  }

  suspend fun enqueuePeriodicUpdateRequestsIfNeeded() {
    val activeWidgets = activeWidgetCount()

    // Enqueues only when exactly one widget is placed; at two or more nothing is enqueued here.
    if (activeWidgets == 1) {
      LogHub.logger.log(ClogLevel.D, "Widgets", "Enqueueing periodic widget updates")

      val syncManager: SyncManager = dependencyScope.get()
      // The identity is whichever one is current when this runs.
      val currentIdentityScope = AppHelpers.getKoinApplication().get<Scope>(
        qualifier = qualifier("currentIdentity")
      )

      LogHub.logger.log(ClogLevel.D, "Sync", "Enqueueing periodic sync")

      // The name carries the identity scope id, so each identity has its own unique work; the
      // cancel path builds the same name.
      val workName = "com.evberio.heycalendar.PERIODIC_SYNC-${currentIdentityScope.id}"

      val workerRequest = PeriodicWorkRequestBuilder<SyncWorker>(PERIODIC_WORK_INTERVAL)
        .addTag("com.evberio.heycalendar.PERIODIC_SYNC_TAG")
        .addTag("com.evberio.heycalendar.SYNC_TAG")
        .setInputData(workDataOf("SyncWorkerScopeIdKey" to currentIdentityScope.id, "SyncWorkerForceFullSyncIdKey" to false))
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()

      // With UPDATE, existing work under this name is updated in place rather than replaced, so
      // repeated calls don't restart it.
      syncManager.workManager.enqueueUniquePeriodicWork(
        workName,
        ExistingPeriodicWorkPolicy.UPDATE,
        workerRequest
      )
    }
  }

  suspend fun cancelPeriodicUpdateRequestsIfNeeded() {
    val activeWidgets = activeWidgetCount()

    // Cancels only when no widget of any listed type remains placed.
    if (activeWidgets == 0) {
      LogHub.logger.log(ClogLevel.D, "Widgets", "Cancelling periodic widget updates")

      val syncManager: SyncManager = dependencyScope.get()
      val currentIdentityScope = AppHelpers.getKoinApplication().get<Scope>(
        qualifier = qualifier("currentIdentity")
      )

      LogHub.logger.log(ClogLevel.D, "Sync", "Cancelling periodic sync")

      val workName = "com.evberio.heycalendar.PERIODIC_SYNC-${currentIdentityScope.id}"

      syncManager.workManager.cancelUniqueWork(
        workName
      )
    }
  }

  // Number of placed widgets across all widget types
  private suspend fun activeWidgetCount(): Int {
    val glanceManager = GlanceAppWidgetManager(context)
    var count = 0

    widgetClasses.forEach {
      count += glanceManager.getGlanceIds(it.java).size
    }

    return count
  }
}
