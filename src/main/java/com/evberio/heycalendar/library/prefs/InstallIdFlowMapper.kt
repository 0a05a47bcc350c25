/*
 * Reads the install id from each Preferences snapshot by decoding the JSON-encoded "install_id"
 * string, and emits null when nothing is stored.
 */
package com.evberio.heycalendar.library.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

internal class InstallIdFlowMapper(
    val upstream: FlowCollector<Any?>,
    val prefs: PersistentPrefs
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        upstream.emit(
            preferences[stringPreferencesKey("install_id")]?.let {
                // The stored value is a JSON string literal, so the raw text includes its quotes.
                prefs.json.decodeFromString<String?>(it)
            }
        )
    }
}
