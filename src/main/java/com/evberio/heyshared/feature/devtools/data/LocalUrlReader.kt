/*
 * Turns each DataStore preferences snapshot into a URL string and pushes it to the wrapped
 * collector. Wrapping a collector this way makes a Flow<Preferences> become a stream of local
 * endpoint URLs.
 */
package com.evberio.heyshared.feature.devtools.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.prefs.datastore.BasePrefs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class LocalUrlReader(
    val upstream: FlowCollector<String>,
    val prefs: BasePrefs,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key or a stored JSON null falls back to the built-in default URL, so upstream
        // always gets a non-null string; the cast expects the prefs' format to be Json.
        val url =
            value[stringPreferencesKey(StageSettingRepository.KEY_LOCAL_URL)]?.let {
                (prefs.options.serialization.format as Json).decodeFromString(
                    String.serializer().nullable,
                    it
                )
            } ?: "http://app.dev.example"

        upstream.emit(url)
    }
}
