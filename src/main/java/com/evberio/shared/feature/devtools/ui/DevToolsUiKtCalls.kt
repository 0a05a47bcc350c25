package com.evberio.shared.feature.devtools.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.q_2
import app.devtools.DevToolSetting
import app.devtools.Info2
import app.devtools.OverviewItem
import app.devtools.SettingItem
import app.ui.helpers.callComposable
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel
import com.evberio.shared.feature.devtools.presentation.SettingsViewModel

/**
 * The settings list of DevToolsUiKt2.kt in the decompiled form its Java callers use
 * (`DevToolsUiKt.SettingsContent(items, onSettingChange, onAction, onDisable, onViewLogs, modifier,
 * composer, changed)`): it runs the composable at the caller's place in the composition. The
 * callers hand the disable callback before the view-logs one.
 */
object DevToolsUiKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SettingsContent(
        items: List<*>,
        onSettingChange: (Any?) -> Any?,
        onAction: (Any?) -> Any?,
        onDisable: () -> Any?,
        onViewLogs: () -> Any?,
        modifier: q_2?,
        composer: k_2,
        changed: Int,
    ) {
        callComposable(composer) {
            SettingsContent(
                items = items as List<SettingItem>,
                onSettingChange = { setting: DevToolSetting -> onSettingChange(setting) },
                onAction = { action: Info2 -> onAction(action) },
                onViewLogs = { onViewLogs() },
                onDisable = { onDisable() },
                modifier = modifier ?: Modifier,
            )
        }
    }

    /** The overview's rows of DevToolsUiKt.kt ([SettingsList]) as its Java callers call it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SettingsList(rows: List<*>, modifier: q_2, composer: Composer, changed: Int) {
        callComposable(composer) { SettingsList(rows as List<OverviewItem>, modifier) }
    }

    /** The settings screen of DevToolsPanels.kt with the callbacks in the decompiled function types. */
    @JvmStatic
    fun DevToolsScreen(
        height: Float,
        onBack: () -> Any?,
        onDisableDevMode: () -> Any?,
        onCopy: (Any?) -> Any?,
        modifier: q_2,
        viewModel: SettingsViewModel?,
        devToolsViewModel: DevToolsViewModel?,
        composer: k_2,
        changed: Int,
    ) {
        com.evberio.shared.feature.devtools.ui.DevToolsScreen(
            height,
            { onBack() },
            { onDisableDevMode() },
            { text -> onCopy(text) },
            modifier,
            viewModel,
            devToolsViewModel,
            composer,
            changed,
        )
    }
}
