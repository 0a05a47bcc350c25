package com.evberio.shared.feature.devtools.ui

import app.devtools.DevToolSetting
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel

// The function reference the settings panel content (SettingsPanelContent) remembers and hands to
// the settings list as its change callback, under the name the compiler gave it.

/** devToolsViewModel::onSave: a changed setting is saved. */
class `SettingsPanelComposableKt$SettingsPanel$1$1$1$1`(receiver: DevToolsViewModel) :
    DevToolsFunctionReference(1, receiver, DevToolsViewModel::class.java, "onSave", "onSave(Lapp/devtools/DevToolSetting;)V", 0),
    N6.k_2 {
    override fun invoke(setting: Any?): Any? {
        val viewModel = this.receiver as DevToolsViewModel
        viewModel.onSave(setting as DevToolSetting)
        return Unit
    }
}
