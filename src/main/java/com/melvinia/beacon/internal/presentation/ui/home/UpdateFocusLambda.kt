/*
 * Rechecks chat agent availability and stores the flag in the reducer's home state. For the three
 * known screen shapes, it also builds a matching screen state that carries the flag. That new
 * screen state is then emitted on the main context. Any other shape leaves both states unchanged.
 */
package com.melvinia.beacon.internal.presentation.ui.home

import app.action.Ask
import app.action.AskState
import app.action.WithSearchState
import app.action.WithSuggestionsState
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import app.state.HomeState
import app.state.HomeState as TabbedHomeState
import kotlinx.coroutines.withContext

internal suspend fun updateFocusLambda(
    reducer: HomeReducer,
    currentState: LegacyState
) {
        // Refresh chat agent availability in both the reducer state and the ask screen state.
        val isChatAvailable =
            reducer.agentAvailabilityChecker.hasAvailableAgents()
        val nextState: AskState? = when (currentState) {
            is Ask -> {
                // The cast requires reducer.state to be a HomeState whenever the screen is Ask;
                // otherwise it throws a ClassCastException.
                reducer.state = (reducer.state as HomeState).copy(chatAgentsAvailable = isChatAvailable)
                currentState.withChatAgentsAvailable(isChatAvailable)
            }

            is WithSearchState -> {
                // Both the search and suggestions branches rebuild their ask part with the new
                // flag and read currentTab from the reducer state that was just updated.
                reducer.state = (reducer.state as TabbedHomeState).copy(chatAgentsAvailable = isChatAvailable)
                WithSearchState(
                    ask = currentState.ask.withChatAgentsAvailable(isChatAvailable),
                    answer = currentState.answer,
                    focusMode = currentState.focusMode,
                    currentTab = (reducer.state as TabbedHomeState).currentTab
                )
            }

            is WithSuggestionsState -> {
                reducer.state = (reducer.state as TabbedHomeState).copy(chatAgentsAvailable = isChatAvailable)
                WithSuggestionsState(
                    ask = currentState.ask.withChatAgentsAvailable(isChatAvailable),
                    answer = currentState.answer,
                    focusMode = currentState.focusMode,
                    currentTab = (reducer.state as TabbedHomeState).currentTab
                )
            }

            else -> null
        }

        // Unrecognised screen states produce null, so nothing is emitted.
        if (nextState != null) {
            withContext(reducer.mainContext) {
                emitStateLambda(reducer, nextState = nextState)
            }
        }
    }
