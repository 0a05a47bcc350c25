package com.evberio.shared.feature.devtools.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.prefs.datastore.BasePrefs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Turns each preferences snapshot into the highlight web views flag and forwards it downstream.
 */
internal class HighlightWebViewsReader(
    private val upstream: FlowCollector<Boolean>,
    private val dataStore: BasePrefs,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The key is the one HighlightWebViewsSettingRepository writes; a missing entry counts as disabled.
        val data = value[stringPreferencesKey("dev_tool_highlight_web_views")]
        val enabled = data?.let { dataStore.options.json.decodeFromString(Boolean.serializer().nullable, it) } ?: false
        upstream.emit(enabled)
    }
}
