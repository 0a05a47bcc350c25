/*
 * Turns a chosen dev tool setting into a call to the view model's onSave.
 */
package com.evberio.shared.feature.devtools.ui

import app.devtools.DevToolSetting
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel

private class SaveSettingAction(private val viewModel: DevToolsViewModel) : Function1<DevToolSetting, Unit> {
    override fun invoke(setting: DevToolSetting) {
        viewModel.onSave(setting)
    }
}
