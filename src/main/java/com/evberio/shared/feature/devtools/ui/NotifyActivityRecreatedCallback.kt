package com.evberio.shared.feature.devtools.ui

import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel

/**
 * Tells the view model that the activity has been recreated.
 *
 * @param viewModel The view model.
 */
internal class NotifyActivityRecreatedCallback(private val viewModel: DevToolsViewModel) :
  () -> Unit {
  /**
   * Passed as a no-argument lambda; every invocation reports the activity as recreated.
   */
  override fun invoke() {
    viewModel.onNotifyActivityRecreated()
  }
}
