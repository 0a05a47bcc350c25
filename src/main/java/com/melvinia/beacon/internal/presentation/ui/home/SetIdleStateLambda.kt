/*
 * Dispatches the search-idle action, returning the home search to idle.
 */
package com.melvinia.beacon.internal.presentation.ui.home

import homemodel.SearchIdle

internal suspend fun setIdleStateLambda(reducer: HomeReducer) {
            reducer.dispatch(action = SearchIdle)
        }
