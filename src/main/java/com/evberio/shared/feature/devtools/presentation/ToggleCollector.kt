package com.evberio.shared.feature.devtools.presentation

import com.evberio.heyshared.feature.devtools.data.DevToolsFlowCollector
import kotlinx.coroutines.flow.collectLatest

internal class ToggleCollector(private val viewModel: DevToolsViewModel) {
    suspend operator fun invoke() {
        viewModel.devToolsRepository.run {
            // Reads the same dataStore as DevModeCollector; a slow handler is cancelled by newer
            // data.
            DevToolsFlowCollector(store.dataStoreHolder.dataStore.data, store, 2)
        }.collectLatest(ToggleChangeHandler(viewModel)::invoke)
    }
}
