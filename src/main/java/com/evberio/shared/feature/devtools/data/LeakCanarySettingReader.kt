/*
 * Reads the leak canary flag from each DataStore Preferences snapshot and emits it as a Boolean,
 * one value per snapshot. It feeds LeakCanarySettingMapper in the repository's observe chain.
 */
package com.evberio.shared.feature.devtools.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.prefs.datastore.BasePrefs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

internal class LeakCanarySettingReader(
    private val upstream: FlowCollector<Boolean>,
    private val dataStore: BasePrefs,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The key text must match the one saveLeakCanarySetting writes, or saved values are never
        // read back and every read gives false.
        val data = value.get(stringPreferencesKey("dev_tool_leak_canary"))
        // The stored value is serialized; a missing entry counts as disabled.
        val deserializeValue = data?.let {
            dataStore.options.json.decodeFromString(Boolean.serializer().nullable, data)
        }
        val enabled = deserializeValue ?: false
        upstream.emit(enabled)
    }
}
