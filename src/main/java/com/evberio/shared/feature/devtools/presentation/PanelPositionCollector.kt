/*
 * Reads the stored panel position as an (x, y) pair and hands each pair to PanelPositionHandler,
 * which writes it into the state.
 */
package com.evberio.shared.feature.devtools.presentation

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import com.evberio.shared.feature.devtools.data.PanelPositionCollector as PanelPositionReader

internal class PanelPositionCollector(private val viewModel: DevToolsViewModel) {
    /**
     * Inside the flow builder, PanelPositionReader emits into this flow while it collects the
     * dataStore, and collectLatest drops a handler that newer data overtakes.
     */
    suspend operator fun invoke() {
        viewModel.devToolsRepository.run {
            // Panel position, defaulting to (0, 0)
            flow { store.dataStore.data.collect(PanelPositionReader(this, store, 0 to 0)) }
        }.collectLatest(
            PanelPositionHandler(viewModel)::invoke,
        )
    }
}
