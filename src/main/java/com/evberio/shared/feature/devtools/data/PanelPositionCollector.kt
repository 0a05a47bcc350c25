/*
 * Maps each DataStore preferences snapshot to the dev-tools panel position by decoding a
 * JSON-encoded pair of integers, with a caller-supplied default as the fallback.
 */
package com.evberio.shared.feature.devtools.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.prefs.datastore.BasePrefs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.Pair

internal class PanelPositionCollector(
    private val downstream: FlowCollector<Pair<Int?, Int?>>,
    private val prefs: BasePrefs,
    private val defaultPosition: Pair<Int?, Int?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val jsonString: String? = value[stringPreferencesKey("dev_tools_panel_position")]
        // A missing key or a JSON null emits defaultPosition unchanged; kotlinx.serialization
        // encodes a Pair as an object with first and second fields, so the stored text must have
        // that shape.
        downstream.emit(
            jsonString?.let {
                val json: Json = prefs.options.json
                json.decodeFromString<Pair<Int, Int>?>(jsonString)
            } ?: defaultPosition
        )
    }
}
