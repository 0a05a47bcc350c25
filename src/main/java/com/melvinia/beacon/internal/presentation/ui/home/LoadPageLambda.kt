/*
 * Loads one page of results for a query. It dispatches a start action, runs the search on the
 * reducer's I/O context, and then dispatches either the result or, if any exception is thrown, a
 * failure action.
 */
package com.melvinia.beacon.internal.presentation.ui.home

import homemodel.LoadMore
import homemodel.LoadMoreFailed
import homemodel.SearchFailed
import homemodel.SearchStarted
import kotlinx.coroutines.withContext

internal suspend fun loadPageLambda(
    reducer: HomeReducer,
    query: String,
    requestedPage: Int
) {
        // Page 2 onward counts as load-more, while page 1, 0 or below starts a new search, so the
        // start and failure actions use the matching variant.
        val isLoadMore = requestedPage > 1
        reducer.dispatch(
            if (isLoadMore) {
                LoadMore
            } else {
                SearchStarted(query = query)
            }
        )

        try {
            val result = withContext(reducer.ioContext) {
                pageLoadInnerLambda(reducer, query, requestedPage)
            }
            reducer.dispatch(result)
        } catch (exception: Exception) {
            reducer.dispatch(
                if (isLoadMore) {
                    LoadMoreFailed
                } else {
                    SearchFailed(query = query)
                }
            )
        }
    }
