/*
 * Replaces the reducer's ask-screen state with the given next state.
 */
package com.melvinia.beacon.internal.presentation.ui.home

import app.action.AskState

internal suspend fun emitStateLambda(reducer: HomeReducer, nextState: AskState) {
                reducer.setState(nextState)
            }
