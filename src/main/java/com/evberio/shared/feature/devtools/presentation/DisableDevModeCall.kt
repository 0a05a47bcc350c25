/*
 * Turns dev mode off by calling the repository's enable with false.
 */
package com.evberio.shared.feature.devtools.presentation

internal class DisableDevModeCall(private val viewModel: DevToolsViewModel) {
    suspend operator fun invoke() {
        viewModel.devToolsRepository.enable(false)
    }
}
