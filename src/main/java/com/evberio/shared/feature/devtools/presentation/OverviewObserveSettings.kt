package com.evberio.shared.feature.devtools.presentation

import app.devtools.DevToolSetting
import kotlinx.coroutines.flow.collectLatest

internal suspend fun OverviewViewModel.observeSettings() {
    devToolsRepository.observeAll()
        .collectLatest {
            updateState {
                // Every setting gets its overview row, replacing the previous list on each
                // emission.
                copy(
                    items = it.map { setting -> (setting as DevToolSetting).toOverviewItem() }
                )
            }
        }
}
