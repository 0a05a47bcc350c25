/*
 * Koin definition that builds the SyncMutex, wrapping the mutex returned by a_2 with false passed
 * in.
 */
package com.evberio.heycalendar.library.sync

import com.evberio.heycalendar.library.sync.data.SyncMutex
import kotlinx.coroutines.sync.Mutex
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SyncSingletonDefinition: Scope.(ParametersHolder) -> SyncMutex =
    {
        // Init the sync mutex
        val mutex = kotlinx.coroutines.sync.a_2(false)
        SyncMutex(
            mutex,
        )
    }
