package app.devtools

import app.error.UiError
import app.error.UiState
import com.evberio.shared.feature.devtools.model.DevToolSetting.RequiredAction
import com.evberio.shared.feature.devtools.model.UiDevToolsState.Panel

/**
 * No field has a default, so every caller must pass loading and error too.
 */
data class UiDevToolsState(
    val enabled: Boolean,
    val showIntro: Boolean,
    val panel: Panel,
    val requiredAction: RequiredAction,
    val panelOffset: PanelOffset,
    override val loading: Boolean,
    override val error: UiError?
) : UiState
