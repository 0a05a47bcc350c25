/*
 * Converts each preferences snapshot into whether the dev-tools intro should be shown by reading a
 * JSON-encoded Boolean under a string key.
 */
package com.evberio.shared.feature.devtools.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.prefs.datastore.BasePrefs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class ShowIntroCollector(private val downstream: FlowCollector<Boolean>, private val prefs: BasePrefs) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val jsonString: String? = value[stringPreferencesKey("dev_tools_show_intro")]
        // Unlike the enabled flag, the fallback here is true: a missing key or a JSON null shows
        // the intro, and only a stored false hides it.
        downstream.emit(
            jsonString?.let {
                val json: Json = prefs.options.json
                json.decodeFromString<Boolean?>(jsonString)
            } ?: true
        )
    }
}
