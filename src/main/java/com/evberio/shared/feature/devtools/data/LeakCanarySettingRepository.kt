/*
 * Stores and observes the leak canary dev tool flag in DataStore. observe chains two cold flows:
 * raw Preferences go through LeakCanarySettingReader to a Boolean, then through
 * LeakCanarySettingMapper to a MemoryLeakDetectionSetting. Nothing runs until a caller collects.
 * Writes go through saveLeakCanarySetting, which stores the flag as text under the key the reader
 * decodes.
 */
package com.evberio.shared.feature.devtools.data

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.buildconfig.AppBuildConfig
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import app.devtools.DevToolSetting
import app.devtools2.MemoryLeakDetectionSetting
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.slf4j.helpers.c_2

/**
 * The dev tool setting repository for the Leak Canary tool state.
 */
internal class LeakCanarySettingRepository(
    private val preferenceStore: DevToolsDataStore,
    internal val defaultValueProvider: AppBuildConfig,
) : DevToolSettingRepository() {
    override fun createDefault(): DevToolSetting {
        val restartRequired = defaultValueProvider.isDebugBuild()
        // This matches what observe emits when the key has never been written: disabled, plus the
        // isDebugBuild() flag the mapper also adds.
        return MemoryLeakDetectionSetting(false, restartRequired)
    }

    override fun observe(): Flow<DevToolSetting> {
        val dataFlow = preferenceStore.dataStore.data
        val enabledFlow = flow<Boolean> {
            // Emits once per DataStore snapshot, even when only a different key changed, since
            // repeats are not filtered.
            dataFlow.collect(LeakCanarySettingReader(this, preferenceStore))
        }
        return flow<DevToolSetting> {
            enabledFlow.collect(LeakCanarySettingMapper(this, this@LeakCanarySettingRepository))
        }
    }

    override suspend fun update(setting: DevToolSetting) {
        // Passing any other DevToolSetting type makes the cast throw ClassCastException.
        return saveLeakCanarySetting(setting as MemoryLeakDetectionSetting)
    }

    suspend fun saveLeakCanarySetting(setting: MemoryLeakDetectionSetting) {
        val value = setting.enabled
        try {
            preferenceStore.dataStore.edit { preferences ->
                preferences[stringPreferencesKey("dev_tool_leak_canary")] = value.toString()
            }
        } catch (ex: Exception) {
            // Cancellation is rethrown so the caller's coroutine stops. Other failures are only
            // logged, and only when the logger is enabled.
            if (ex is CancellationException) throw ex
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(preferenceStore), c_2.h(ex))
            }
        }
    }
}
