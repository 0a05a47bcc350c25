/*
 * Sets one Boolean flag on a state copy, chosen by kind. Kinds 0 to 2 set isSyncing,
 * notificationsEnabled or isExportingLogs on a ThemeState. Kind 3 sets enabled on a
 * UiDevToolsState, and any other kind sets showIntro.
 */
package com.evberio.heycalendar.feature.settings.presentation

import app.devtools.UiDevToolsState
import state.ThemeState

class SettingsStateReducer(
    private val value: Boolean,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> (param as ThemeState).copy(isSyncing = value)
            1 -> (param as ThemeState).copy(notificationsEnabled = value)
            2 -> (param as ThemeState).copy(isExportingLogs = value)
            3 -> (param as UiDevToolsState).copy(enabled = value)
            else -> (param as UiDevToolsState).copy(showIntro = value)
        }
    }
}
