package com.evberio.shared.feature.devtools.presentation

import com.evberio.heyshared.feature.devtools.data.DevToolsFlowCollector
import kotlinx.coroutines.flow.collectLatest

internal class DevModeCollector(private val viewModel: DevToolsViewModel) {
    /**
     * collectLatest cancels an unfinished handler when a newer value arrives, so only the newest
     * lands.
     */
    suspend operator fun invoke() {
        viewModel.devToolsRepository.run {
            DevToolsFlowCollector(store.dataStoreHolder.dataStore.data, store, 1)
        }.collectLatest(DevModeChangeHandler(viewModel)::invoke)
    }
}
