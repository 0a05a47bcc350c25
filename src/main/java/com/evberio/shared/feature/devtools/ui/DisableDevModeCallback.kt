package com.evberio.shared.feature.devtools.ui

import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel

/**
 * Asks the view model to disable dev mode.
 *
 * @param viewModel The view model.
 */
internal class DisableDevModeCallback(private val viewModel: DevToolsViewModel) : () -> Unit {
  /**
   * Passed as a no-argument lambda; each call disables dev mode.
   */
  override fun invoke() {
    viewModel.onDisableDevMode()
  }
}
