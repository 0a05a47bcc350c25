/*
 * Dispatches a search-started action for the query to the reducer.
 */
package com.melvinia.beacon.internal.presentation.ui.home

import homemodel.SearchStarted

internal suspend fun loadQueryLambda(reducer: HomeReducer, query: String) {
    reducer.dispatch(SearchStarted(query = query))
}
