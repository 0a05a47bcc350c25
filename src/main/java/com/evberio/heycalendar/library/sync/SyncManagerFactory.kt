/*
 * Builds a SyncManager from the WorkManager and WidgetManager found in the Koin scope.
 */
package com.evberio.heycalendar.library.sync

import androidx.work.WorkManager
import com.evberio.heycalendar.library.widgets.WidgetManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * WorkManager is resolved through an explicit class argument, and WidgetManager through a reified
 * type.
 */
internal val syncManagerFactory: (Scope, ParametersHolder) -> Any =
    { scope, _ -> SyncManager(scope.get(clazz = WorkManager::class), scope.get<WidgetManager>()) }
