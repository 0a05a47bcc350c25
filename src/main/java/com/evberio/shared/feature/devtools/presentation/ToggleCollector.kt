package com.evberio.shared.feature.devtools.presentation

import com.evberio.heyshared.feature.devtools.data.DevToolsFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class ToggleCollector(private val viewModel: DevToolsViewModel) {
    suspend operator fun invoke() {
        viewModel.devToolsRepository.run {
            // The show-intro flag, from the same dataStore as DevModeCollector; a slow handler is
            // cancelled by newer data.
            DevToolsFlowCollector(store.dataStore.data, store, 6) as Flow<Boolean>
        }.collectLatest(ToggleChangeHandler(viewModel)::invoke)
    }
}
