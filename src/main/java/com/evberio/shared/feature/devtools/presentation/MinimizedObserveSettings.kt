package com.evberio.shared.feature.devtools.presentation

import app.devtools.DevToolSetting
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MinimizedViewModel.observeSettings() {
    observeSettings.observe()
        .collectLatest {
            // Each emission replaces the whole settings list, so removed settings disappear too.
            updateState {
                copy(
                    settings = it.map(DevToolSetting::toUiDevToolSetting),
                )
            }
        }
}
