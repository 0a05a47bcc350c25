package com.evberio.shared.feature.devtools.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal suspend fun LogsViewModel.observeLogs() {
    // flowOn runs the mapping on Dispatchers.IO; collectLatest cancels an unfinished update when
    // newer logs arrive.
    logRepository.observe()
        .map {
            it.map(::mapToUiLog)
        }
        .flowOn(Dispatchers.IO)
        .collectLatest {
            updateState {
                copy(items = it)
            }
        }
}
