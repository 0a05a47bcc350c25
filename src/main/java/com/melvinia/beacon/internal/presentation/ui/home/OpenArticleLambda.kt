/*
 * Starts a first-page search for a query only when the reducer's state check passes for the
 * visible query. It marks the search started on the main context, fetches on the I/O context, then
 * emits the result on the main context.
 */
package com.melvinia.beacon.internal.presentation.ui.home

import kotlinx.coroutines.withContext

internal suspend fun openArticleLambda(
    reducer: HomeReducer,
    visibleQuery: String,
    query: String
) {
        if (!reducer.checkState(query = visibleQuery, tab = null, flowHasMessages = false)) {
            return
        }

        withContext(reducer.mainContext) {
            loadQueryLambda(reducer, query = query)
        }

        val result = withContext(reducer.ioContext) {
            fetchPageLambda(reducer, query)
        }

        withContext(reducer.mainContext) {
            emitResultLambda(reducer, result = result)
        }
    }
