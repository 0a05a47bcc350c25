package com.evberio.shared.feature.devtools.presentation

import androidx.lifecycle.viewModelScope
import com.evberio.heycalendar.CalendarScopeWrapper
import com.evberio.shared.feature.devtools.data.DevToolsSettingsRepository
import com.evberio.shared.feature.devtools.data.DevToolsUiFlowRepository
import app.devtools.DevToolSetting
import app.devtools.DevToolSetting.RequiredAction
import app.devtools.PanelOffset
import app.devtools.UiDevToolsState
import app.devtools.UiDevToolsState.Panel
import kotlinx.coroutines.launch
import state.BaseStateViewModel

/**
 * The panel starts disabled and minimized at offset (0, 0), with no intro or required action until
 * the stored flags emit.
 */
class DevToolsViewModel(
    internal val devToolsRepository: DevToolsUiFlowRepository,
    internal val logRepository: DevToolsSettingsRepository,
    internal val calendarSettings: CalendarScopeWrapper,
) : BaseStateViewModel<UiDevToolsState>(
    initialState = UiDevToolsState(
        enabled = false,
        showIntro = false,
        panel = Panel.Minimized,
        requiredAction = RequiredAction.None,
        panelOffset = PanelOffset(0, 0),
        loading = false,
        error = null,
    ),
) {
    init {
        // Whether dev tools are on, whether the intro is still to be shown and where the panel
        // was left, each from its stored flag.
        viewModelScope.launch { DevModeCollector(this@DevToolsViewModel)() }
        viewModelScope.launch { ToggleCollector(this@DevToolsViewModel)() }
        viewModelScope.launch { PanelPositionCollector(this@DevToolsViewModel)() }
    }

    /**
     * Two separate launches: under viewModelScope's supervisor job, a failure in one doesn't
     * cancel the other.
     */
    fun onDisableDevMode() {
        viewModelScope.launch { DisableDevModeRunner(this@DevToolsViewModel)() }
        viewModelScope.launch { DisableDevModeCall(this@DevToolsViewModel)() }
    }

    fun onNotifyIntroShown() {
        viewModelScope.launch { IntroShownNotifier(this@DevToolsViewModel)() }

        // This applies at once, without waiting for the repository call to finish.
        updateState {
            copy(showIntro = false, panel = Panel.Overview)
        }
    }

    /** The activity was recreated for the required action, so none is pending any more. */
    fun onNotifyActivityRecreated() {
        updateState { copy(requiredAction = RequiredAction.None) }
    }

    fun onPanelDrag(
        x: Int,
        y: Int,
    ) {
        viewModelScope.launch { PanelDragNotifier(this@DevToolsViewModel, x, y)() }
    }

    fun onShowPanel(panel: Panel) {
        updateState { copy(panel = panel) }
    }

    fun onSave(setting: DevToolSetting) {
        viewModelScope.launch { SaveSettingRunner(this@DevToolsViewModel, setting)() }
    }
}
