/*
 * Persists and observes the local path configuration dev tool flag. observe feeds DataStore
 * Preferences through LocalPathConfigurationSettingReader and LocalPathConfigurationSettingMapper
 * as two cold flows, producing one LocalPathConfigSetting per snapshot. The default is disabled.
 * saveLocalPathConfigurationSetting writes the flag as text under the key the reader decodes.
 */
package com.evberio.shared.feature.devtools.data

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import app.devtools.DevToolSetting
import app.devtools2.LocalPathConfigSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.slf4j.helpers.c_2

internal class LocalPathConfigurationSettingRepository(
    private val preferenceStore: DevToolsDataStore,
) : DevToolSettingRepository() {
    override fun createDefault(): DevToolSetting {
        return LocalPathConfigSetting(false)
    }

    override fun observe(): Flow<DevToolSetting> {
        val dataFlow = preferenceStore.dataStore.data
        val enabledFlow = flow<Boolean> {
            dataFlow.collect(LocalPathConfigurationSettingReader(this, preferenceStore))
        }
        return flow<DevToolSetting> {
            enabledFlow.collect(LocalPathConfigurationSettingMapper(this))
        }
    }

    override suspend fun update(setting: DevToolSetting) {
        // Passing any other DevToolSetting type makes the cast throw ClassCastException.
        return saveLocalPathConfigurationSetting(setting as LocalPathConfigSetting)
    }

    suspend fun saveLocalPathConfigurationSetting(setting: LocalPathConfigSetting) {
        val value = setting.enabled
        try {
            preferenceStore.dataStore.edit { preferences ->
                preferences[stringPreferencesKey("dev_tool_local_path_configuration")] = value.toString()
            }
        } catch (ex: Exception) {
            // Exceptions from the edit are caught here, so the call returns normally; they are
            // logged only when the logger is enabled.
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(preferenceStore), c_2.h(ex))
            }
        }
    }
}
