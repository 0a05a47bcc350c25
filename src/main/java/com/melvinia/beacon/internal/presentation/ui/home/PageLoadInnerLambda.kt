/*
 * Asks the reducer's article searcher for the given page of a query's results.
 */
package com.melvinia.beacon.internal.presentation.ui.home

import homemodel.HomeAction

internal suspend fun pageLoadInnerLambda(
    reducer: HomeReducer,
    query: String,
    requestedPage: Int
): HomeAction = reducer.articleSearcher.search(query = query, pageNo = requestedPage)
