/*
 * Reads and writes the HTTP-headers-logging dev tool setting, kept as a JSON-encoded Boolean under
 * a single string key in the shared DataStore. observe turns each preferences snapshot into an
 * HttpHeadersLoggingSetting. update accepts any DevToolSetting, narrows it to this type and
 * delegates to save.
 */
package com.evberio.shared.feature.devtools.data

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.logging.infrastructure.Clog
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import app.devtools.DevToolSetting
import app.devtools2.HttpHeadersLoggingSetting
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.serializer
import org.slf4j.helpers.c_2

class HttpHeadersLoggingSettingRepository(private val store: DevToolsDataStore) : DevToolSettingRepository() {
    override fun createDefault(): DevToolSetting = HttpHeadersLoggingSetting(false)

    override fun observe(): Flow<DevToolSetting> {
        // When the key is absent the flow emits false, the same value createDefault returns, so
        // logging starts off until something is saved.
        val flow =
            store.ds.data
                .map { prefs ->
                    prefs[stringPreferencesKey("dev_tool_http_headers_logging")]
                        ?.let { store.options.json.decodeFromString(serializer<Boolean>(), it) } ?: false
                }
        return flow.map { HttpHeadersLoggingSetting(it) }
    }

    override suspend fun update(setting: DevToolSetting) {
        // The cast requires an HttpHeadersLoggingSetting, and a setting from another repository
        // would throw here before any write.
        save(setting as HttpHeadersLoggingSetting)
    }

    suspend fun save(setting: HttpHeadersLoggingSetting) {
        try {
            store.ds.edit {
                it[stringPreferencesKey("dev_tool_http_headers_logging")] =
                    store.options.json.encodeToString(serializer<Boolean>(), setting.enabled)
            }
        } catch (e: Exception) {
            // A CancellationException is rethrown so structured cancellation still works. Other
            // exceptions are logged only, leaving the previous preference value in place.
            if (e is CancellationException) throw e
            val logger = Clog.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(store), c_2.h(e))
            }
        }
    }
}
