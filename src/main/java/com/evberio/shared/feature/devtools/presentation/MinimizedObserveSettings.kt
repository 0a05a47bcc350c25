package com.evberio.shared.feature.devtools.presentation

import app.devtools.DevToolSetting
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MinimizedViewModel.observeSettings() {
    devToolsRepository.observeAll()
        .collectLatest {
            // Each emission holds every setting, so the flag follows the latest values of all.
            updateState {
                copy(
                    areAllDefault = it.all { setting -> (setting as DevToolSetting).isDefault },
                )
            }
        }
}
