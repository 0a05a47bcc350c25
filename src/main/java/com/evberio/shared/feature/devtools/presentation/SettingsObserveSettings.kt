/*
 * Suspends while the view model's log repository runs its export-all.
 */
package com.evberio.shared.feature.devtools.presentation

import app.devtools.DevToolSetting
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SettingsViewModel.observeSettings() {
    devToolsRepository.observeAll()
        .collectLatest {
            updateState {
                // Each emission replaces the whole list with one row per setting, in the same
                // order.
                copy(items = it.map { setting -> (setting as DevToolSetting).toSettingItem() })
            }
        }
}
