/*
 * Runs the reducer's article search for a query, always requesting page 1.
 */
package com.melvinia.beacon.internal.presentation.ui.home

import homemodel.HomeAction

internal suspend fun fetchPageLambda(reducer: HomeReducer, query: String): HomeAction =
    reducer.articleSearcher.search(query = query, pageNo = 1)
