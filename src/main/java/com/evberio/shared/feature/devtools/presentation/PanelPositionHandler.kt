package com.evberio.shared.feature.devtools.presentation

internal class PanelPositionHandler(private val viewModel: DevToolsViewModel) {
    suspend operator fun invoke(offset: Pair<Int, Int>) {
        // first is x and second is y; both are written in one update.
        viewModel.updateState { it.copy(panelXPosition = offset.first, panelYPosition = offset.second) }
    }
}
