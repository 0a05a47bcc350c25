package com.evberio.shared.feature.devtools.ui

import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel

/**
 * Forwards panel drag offsets to the view model.
 *
 * @param viewModel The view model.
 */
internal class PanelDragCallback(private val viewModel: DevToolsViewModel) : (Int, Int) -> Unit {
  /**
   * Both offsets pass through unchanged, in the order they were received.
   */
  override fun invoke(p1: Int, p2: Int) {
    viewModel.onPanelDrag(p1, p2)
  }
}
