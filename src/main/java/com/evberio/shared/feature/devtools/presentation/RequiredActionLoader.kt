/*
 * Resets all log repository settings and returns the result of resetAll, which
 * DisableDevModeRunner stores as requiredAction.
 */
package com.evberio.shared.feature.devtools.presentation

internal class RequiredActionLoader(private val viewModel: DevToolsViewModel) {
    suspend operator fun invoke() = viewModel.logRepository.resetAll()
}
