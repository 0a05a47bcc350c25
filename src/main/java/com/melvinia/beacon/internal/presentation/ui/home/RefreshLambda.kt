/*
 * Returns the search to idle on the main context, but only when the reducer's state check accepts
 * the query, tab and message flag.
 */
package com.melvinia.beacon.internal.presentation.ui.home

import kotlinx.coroutines.withContext

internal suspend fun refreshLambda(
    reducer: HomeReducer,
    query: String,
    tab: HomeTab?,
    flowHasMessages: Boolean
) {
        if (reducer.checkState(query, tab, flowHasMessages)) {
            withContext(reducer.mainContext) {
                setIdleStateLambda(reducer)
            }
        }
    }
