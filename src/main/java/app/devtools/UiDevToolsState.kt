package app.devtools

import app.devtools.DevToolSetting.RequiredAction
import app.error.UiError
import app.error.UiState

/**
 * No field but panel has a default, so every caller must pass loading and error too.
 */
data class UiDevToolsState(
    val enabled: Boolean,
    val showIntro: Boolean,
    val panel: Panel = Panel.Minimized,
    val requiredAction: RequiredAction,
    val panelOffset: PanelOffset,
    override val loading: Boolean,
    override val error: UiError?
) : UiState {
    enum class Panel { Minimized, Overview, Settings, Logs }
}
