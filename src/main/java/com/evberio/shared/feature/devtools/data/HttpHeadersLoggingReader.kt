package com.evberio.shared.feature.devtools.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.prefs.datastore.BasePrefs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Turns each preferences snapshot into the HTTP header logging flag and forwards it downstream.
 */
internal class HttpHeadersLoggingReader(
    private val upstream: FlowCollector<Boolean>,
    private val dataStore: BasePrefs,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The key is the one HttpHeadersLoggingSettingRepository writes; a missing entry counts as disabled.
        val data = value[stringPreferencesKey("dev_tool_http_headers_logging")]
        val enabled = data?.let { dataStore.options.json.decodeFromString(Boolean.serializer().nullable, it) } ?: false
        upstream.emit(enabled)
    }
}
