package com.evberio.shared.feature.devtools.presentation

import androidx.lifecycle.viewModelScope
import com.evberio.heycalendar.CalendarScopeWrapper
import com.evberio.shared.feature.devtools.data.DevToolsSettingsRepository
import com.evberio.shared.feature.devtools.data.DevToolsUiFlowRepository
import com.evberio.shared.feature.devtools.model.DevToolSetting.RequiredAction
import com.evberio.shared.feature.devtools.model.UiDevToolsState.Panel
import app.devtools.DevToolSetting
import app.devtools.PanelOffset
import app.devtools.UiDevToolsState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import state.BaseStateViewModel

/**
 * The panel starts hidden and minimized at offset (0, 0), with no modal or required action until
 * the repository flows emit.
 */
class DevToolsViewModel(
    private val devToolsRepository: DevToolsUiFlowRepository,
    private val logRepository: DevToolsSettingsRepository,
    private val calendarSettings: CalendarScopeWrapper,
) : BaseStateViewModel<UiDevToolsState>(
    initialState = UiDevToolsState(
        visible = false,
        showIntro = false,
        panel = Panel.Minimized,
        requiredAction = RequiredAction.None,
        panelOffset = PanelOffset(0, 0),
        dragging = false,
        modal = null,
    ),
) {
    init {
        viewModelScope.launch {
            // Each visibility emission resets the offset to (0, 0) and clears dragging, so a
            // reopened panel never starts mid-drag. A null visibility counts as hidden.
            devToolsRepository.uiStateFlow.currentOrNull().collect {
                updateState {
                    copy(
                        visible = it ?: false,
                        panelOffset = PanelOffset(0, 0),
                        dragging = false,
                    )
                }
            }
        }

        viewModelScope.launch {
            // Only Required settings touch state. Other emissions leave requiredAction and
            // showIntro unchanged, so this collector never clears them.
            devToolsRepository.uiSettingsStateFlow.currentOrNull().collectLatest { requiredSetting ->
                if (requiredSetting is DevToolSetting.Required) {
                    updateState {
                        copy(
                            requiredAction = requiredSetting.requiredAction,
                            showIntro = true,
                        )
                    }
                }
            }
        }

        viewModelScope.launch {
            // This runs alongside the visibility collector, so an offset emitted after a
            // visibility change replaces the (0, 0) reset.
            devToolsRepository.panelOffsetFlow.collect { offset ->
                updateState {
                    copy(panelOffset = offset)
                }
            }
        }
    }

    /**
     * Two separate launches: under viewModelScope's supervisor job, a failure in one doesn't
     * cancel the other.
     */
    fun onDisableDevMode() {
        viewModelScope.launch {
            devToolsRepository.enable(false)
        }

        viewModelScope.launch {
            logRepository.stopLogging()
        }
    }

    fun onNotifyIntroShown() {
        viewModelScope.launch {
            devToolsRepository.notifyIntroShown()
        }

        // This applies at once, without waiting for the repository call to finish.
        updateState {
            copy(showIntro = false, panel = Panel.Overview)
        }
    }

    fun onPanelDrag(
        dx: Int,
        dy: Int,
    ) {
        viewModelScope.launch {
            devToolsRepository.moveDragState(dx, dy)
        }
    }

    fun onSave(setting: DevToolSetting) {
        viewModelScope.launch {
            // The calendar grid receives the resize step before the setting is stored. Other
            // settings are only stored.
            when (setting) {
                is DevToolSetting.EventResizeStep -> calendarSettings.updateEventGridResizeStep(setting.step)
                else -> Unit
            }

            devToolsRepository.setSetting(setting)
        }
    }
}
