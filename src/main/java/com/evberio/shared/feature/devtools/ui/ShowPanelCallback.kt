package com.evberio.shared.feature.devtools.ui

import app.devtools.UiDevToolsState
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel

/**
 * Forwards the selected panel to the view model.
 *
 * @param viewModel The view model.
 */
internal class ShowPanelCallback(private val viewModel: DevToolsViewModel) :
  (UiDevToolsState.Panel) -> Unit {
  /**
   * Implementing the function type lets this instance be passed wherever a panel-selection lambda
   * is expected.
   */
  override fun invoke(p1: UiDevToolsState.Panel) {
    viewModel.onShowPanel(p1)
  }
}
