package com.evberio.shared.feature.devtools.ui

import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel

/**
 * Tells the view model that the intro has been shown.
 *
 * @param viewModel The view model.
 */
internal class NotifyIntroShownCallback(private val viewModel: DevToolsViewModel) : () -> Unit {
  /**
   * Passed as a no-argument lambda; every invocation reports the intro as shown.
   */
  override fun invoke() {
    viewModel.onNotifyIntroShown()
  }
}
