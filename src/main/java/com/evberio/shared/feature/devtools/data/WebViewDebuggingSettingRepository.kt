/*
 * Keeps the WebView debugging dev tool flag in DataStore. observe wraps the Preferences stream in
 * two cold flows: WebViewDebuggingSettingReader decodes the flag and WebViewDebuggingSettingMapper
 * turns it into a WebViewDebuggingSetting, so collectors get one setting per snapshot. update
 * narrows the setting type and hands it to saveWebViewDebuggingSetting, which writes the text the
 * reader decodes.
 */
package com.evberio.shared.feature.devtools.data

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import app.devtools.DevToolSetting
import app.devtools2.WebViewDebuggingSetting
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.slf4j.helpers.c_2

/**
 * The dev tool setting repository for the WebView debugging setting state.
 */
internal class WebViewDebuggingSettingRepository(
    private val preferenceStore: DevToolsDataStore,
) : DevToolSettingRepository() {
    override fun createDefault(): DevToolSetting {
        // This matches what observe emits when the key has never been written.
        return WebViewDebuggingSetting(false)
    }

    override fun observe(): Flow<DevToolSetting> {
        val dataFlow = preferenceStore.dataStore.data
        val enabledFlow = flow<Boolean> {
            dataFlow.collect(WebViewDebuggingSettingReader(this, preferenceStore))
        }
        return flow<DevToolSetting> {
            // Emits on every snapshot, even when only a different key changed, since repeats are
            // not filtered.
            enabledFlow.collect(WebViewDebuggingSettingMapper(this))
        }
    }

    override suspend fun update(setting: DevToolSetting) {
        // Any other DevToolSetting type makes the cast throw ClassCastException.
        return saveWebViewDebuggingSetting(setting as WebViewDebuggingSetting)
    }

    suspend fun saveWebViewDebuggingSetting(setting: WebViewDebuggingSetting) {
        val value = setting.enabled
        try {
            // Stored as "true" or "false" text under the reader's key; write failures are only
            // logged, so the caller returns normally. Cancellation is passed on.
            preferenceStore.dataStore.edit { preferences ->
                preferences[stringPreferencesKey("dev_tool_web_view_debugging")] = value.toString()
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(preferenceStore), c_2.h(ex))
            }
        }
    }
}
