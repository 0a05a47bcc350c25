package com.evberio.shared.feature.devtools.presentation

import app.devtools.PanelOffset

internal class PanelPositionHandler(private val viewModel: DevToolsViewModel) {
    suspend operator fun invoke(offset: Pair<Int?, Int?>) {
        // first is x and second is y; both are written in one update. Only the default (0, 0)
        // could carry null halves.
        viewModel.updateState { copy(panelOffset = PanelOffset(offset.first ?: 0, offset.second ?: 0)) }
    }
}
