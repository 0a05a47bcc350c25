/*
 * Keeps the current-location text setting in memory only, starting from the same empty value that
 * createDefault returns; both write paths replace the state flow's value.
 */
package com.evberio.shared.feature.devtools.data

import app.devtools.DevToolSetting
import app.devtools2.CurrentLocationSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TextDevToolSettingRepository : DevToolSettingRepository() {

    private val state = MutableStateFlow(CurrentLocationSetting(""))

    override fun createDefault(): DevToolSetting {
        return CurrentLocationSetting("")
    }

    override fun observe(): Flow<DevToolSetting> {
        return state.asStateFlow()
    }

    /** Replaces the current location setting with what [function] makes of it. */
    internal fun updateState(function: (CurrentLocationSetting) -> CurrentLocationSetting) {
        // MutableStateFlow.update may call function more than once when writes happen at the same
        // time, so function should have no side effects.
        state.update(function)
    }

    override suspend fun update(setting: DevToolSetting) {
        val newSetting = setting as CurrentLocationSetting
        state.update {
            newSetting
        }
    }
}
