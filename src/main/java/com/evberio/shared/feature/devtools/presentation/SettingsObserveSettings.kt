package com.evberio.shared.feature.devtools.presentation

import app.devtools.DevToolSetting
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SettingsViewModel.observeSettings() {
    observeSettings.observe()
        .collectLatest {
            updateState {
                // Maps every setting unfiltered, replacing the previous list on each emission.
                copy(settings = it.map(DevToolSetting::toUiDevToolSetting))
            }
        }
}
