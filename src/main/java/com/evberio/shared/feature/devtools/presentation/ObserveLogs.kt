package com.evberio.shared.feature.devtools.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the state on the stored entries under the repository's current filter: LogsFlowMapper turns
 * every status of the query into the panel state.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun LogsViewModel.observeLogs() {
    logRepository.observe().collect(LogsFlowMapper(stateFlow) as FlowCollector<Any>)
}
