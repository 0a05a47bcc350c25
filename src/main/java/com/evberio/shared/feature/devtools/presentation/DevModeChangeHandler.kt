/*
 * Writes each received dev-mode flag into the state's enabled field and keeps every other field as
 * it was.
 */
package com.evberio.shared.feature.devtools.presentation

internal class DevModeChangeHandler(private val viewModel: DevToolsViewModel) {
    suspend operator fun invoke(enabled: Boolean) {
        viewModel.updateState { copy(enabled = enabled) }
    }
}
