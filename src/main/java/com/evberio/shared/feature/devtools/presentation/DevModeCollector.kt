/*
 * Reads a Boolean flag from the repository's dataStore through DevToolsFlowCollector and passes
 * each value to DevModeChangeHandler.
 */
package com.evberio.shared.feature.devtools.presentation

import com.evberio.heyshared.feature.devtools.data.DevToolsFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class DevModeCollector(private val viewModel: DevToolsViewModel) {
    suspend operator fun invoke() {
        viewModel.devToolsRepository.run {
            // With collectLatest, a newer value cancels a handler that is still running, so the
            // latest flag wins.
            DevToolsFlowCollector(store.dataStore.data, store, 1) as Flow<Boolean>
        }.collectLatest(DevModeChangeHandler(viewModel)::invoke)
    }
}
