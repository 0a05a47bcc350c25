/*
 * Builds a SyncDateWindow from the DevicePerformanceClass resolved in the Koin scope and leaves
 * call parameters unused.
 */
package com.evberio.heycalendar.library.sync

import com.evberio.heycalendar.library.sync.data.SyncDateWindow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.di.DevicePerformanceClass

internal val syncDateWindowFactory: (Scope, ParametersHolder) -> Any =
    { scope, _ -> SyncDateWindow(scope.get<DevicePerformanceClass>()) }
