package com.evberio.shared.feature.devtools.presentation

import app.devtools.DevToolSetting
import kotlinx.coroutines.flow.collectLatest

internal suspend fun OverviewViewModel.observeSettings() {
    observeSettings.observe()
        .collectLatest {
            updateState {
                // Only important settings are kept; if none qualify, importantSettings becomes
                // empty.
                copy(
                    importantSettings = it
                        .filter(DevToolSetting::important)
                        .map(DevToolSetting::toUiDevToolSetting)
                )
            }
        }
}
