/*
 * Exposes the highlight-web-views dev tool setting as a stream and writes changes back to the
 * shared DataStore under one string key holding a JSON Boolean. observe maps every preferences
 * snapshot to a HighlightWebViewsSetting, while update narrows the generic setting and hands it to
 * save, which does the actual edit.
 */
package com.evberio.shared.feature.devtools.data

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.logging.infrastructure.Clog
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import app.devtools.DevToolSetting
import app.devtools2.HighlightWebViewsSetting
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.serializer
import org.slf4j.helpers.c_2

class HighlightWebViewsSettingRepository(private val store: DevToolsDataStore) : DevToolSettingRepository() {
    override fun createDefault(): DevToolSetting = HighlightWebViewsSetting(false)

    override fun observe(): Flow<DevToolSetting> {
        // A missing key decodes to false, which matches createDefault, so a fresh store reads as
        // disabled.
        val flow =
            store.ds.data
                .map { prefs ->
                    prefs[stringPreferencesKey("dev_tool_highlight_web_views")]
                        ?.let { store.options.json.decodeFromString(serializer<Boolean>(), it) } ?: false
                }
        return flow.map { HighlightWebViewsSetting(it) }
    }

    override suspend fun update(setting: DevToolSetting) {
        // Callers must pass a HighlightWebViewsSetting, because any other DevToolSetting subtype
        // fails this cast.
        save(setting as HighlightWebViewsSetting)
    }

    suspend fun save(setting: HighlightWebViewsSetting) {
        try {
            store.ds.edit {
                it[stringPreferencesKey("dev_tool_highlight_web_views")] =
                    store.options.json.encodeToString(serializer<Boolean>(), setting.enabled)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops. Every other failure
            // is only logged, and the stored value stays unchanged.
            if (e is CancellationException) throw e
            val logger = Clog.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(store), c_2.h(e))
            }
        }
    }
}
