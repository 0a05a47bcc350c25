package com.evberio.shared.feature.devtools.presentation

internal class ToggleChangeHandler(private val viewModel: DevToolsViewModel) {
    suspend operator fun invoke(checked: Boolean) {
        // Only showIntro changes here; the rest of the state is kept.
        viewModel.updateState { copy(showIntro = checked) }
    }
}
