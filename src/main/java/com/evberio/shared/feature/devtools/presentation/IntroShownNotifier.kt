/*
 * Tells the repository that the intro was shown; the class keeps no state of its own.
 */
package com.evberio.shared.feature.devtools.presentation

internal class IntroShownNotifier(private val viewModel: DevToolsViewModel) {
    suspend operator fun invoke() {
        viewModel.devToolsRepository.notifyIntroShown()
    }
}
