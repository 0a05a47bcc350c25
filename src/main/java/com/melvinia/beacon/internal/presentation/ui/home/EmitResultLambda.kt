/*
 * Forwards a finished search result action into the reducer's dispatch.
 */
package com.melvinia.beacon.internal.presentation.ui.home

import homemodel.HomeAction

internal suspend fun emitResultLambda(reducer: HomeReducer, result: HomeAction) {
    reducer.dispatch(result)
}
