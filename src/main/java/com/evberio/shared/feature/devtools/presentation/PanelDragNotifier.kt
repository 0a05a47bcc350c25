/*
 * Each call stores the offsets given at construction in the repository and leaves the view model
 * state unchanged.
 */
package com.evberio.shared.feature.devtools.presentation

internal class PanelDragNotifier(
    private val viewModel: DevToolsViewModel,
    private val xOffset: Int,
    private val yOffset: Int,
) {
    suspend operator fun invoke() {
        viewModel.devToolsRepository.storePanelPosition(xOffset, yOffset)
    }
}
