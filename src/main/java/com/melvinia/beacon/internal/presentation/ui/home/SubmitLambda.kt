/*
 * Optionally sets the legacy ready state first, then runs the refresh on the I/O context, which
 * may return the search to idle when the state check passes.
 */
package com.melvinia.beacon.internal.presentation.ui.home

import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyReady
import kotlinx.coroutines.withContext

internal suspend fun submitLambda(
    showLegacyReady: Boolean,
    reducer: HomeReducer,
    query: String,
    tab: HomeTab?,
    flowHasMessages: Boolean
) {
        if (showLegacyReady) {
            reducer.setState(LegacyReady.INSTANCE)
        }
        withContext(reducer.ioContext) {
            refreshLambda(reducer, query, tab, flowHasMessages)
        }
    }
