/*
 * Turns each DataStore preferences snapshot into a single enabled flag for the downstream
 * collector by decoding a JSON-encoded Boolean stored under a string key.
 */
package com.evberio.shared.feature.devtools.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.prefs.datastore.BasePrefs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class EnabledSettingCollector(private val downstream: FlowCollector<Boolean>, private val prefs: BasePrefs) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val jsonString: String? = value[stringPreferencesKey("dev_tools_enabled")]
        // A missing key and a stored JSON null both give false, so "true" yields true and an
        // absent entry yields false; malformed JSON makes decodeFromString throw.
        downstream.emit(
            if (jsonString != null) {
                val json: Json = prefs.options.json
                json.decodeFromString<Boolean?>(jsonString)
            } else {
                null
            } ?: false
        )
    }
}
