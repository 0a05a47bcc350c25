package com.evberio.shared.feature.devtools.presentation

import com.evberio.heycalendar.feature.heymenu.data.HeyMenuFlowCollector
import kotlinx.coroutines.flow.collectLatest

internal class PanelPositionCollector(private val viewModel: DevToolsViewModel) {
    suspend operator fun invoke() {
        // Each emitted pair goes to PanelPositionHandler as (x, y); collectLatest cancels an older
        // update when a newer position arrives.
        viewModel.devToolsRepository.run {
            // Panel position, defaulting to (0, 0)
            HeyMenuFlowCollector(store.dataStoreHolder.dataStore.data, store, 0 to 0, 5)
        }.collectLatest(
            PanelPositionHandler(viewModel)::invoke,
        )
    }
}
