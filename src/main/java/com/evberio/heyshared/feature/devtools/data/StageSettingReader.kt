/*
 * Turns each DataStore preferences snapshot into the selected DevToolsStage and pushes it to the
 * wrapped collector. Wrapping a collector this way makes a Flow<Preferences> become a stream of
 * stages.
 */
package com.evberio.heyshared.feature.devtools.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.prefs.datastore.BasePrefs
import app.config.DevToolsStage
import app.config.ProductionStage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class StageSettingReader(
    val upstream: FlowCollector<DevToolsStage>,
    val prefs: BasePrefs,
    val defaultStage: ProductionStage,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val prefValue = value[stringPreferencesKey(StageSettingRepository.KEY_STAGE)]

        // The stored string is JSON for a nullable DevToolsStage, decoded with the same format
        // that StageSettingRepository.saveSettings writes with.
        val data = prefValue?.let {
            // Get the Json instance from BasePrefs's options
            val json = (prefs.options.serialization.format as Json)

            json.decodeFromString(DevToolsStage.serializer().nullable, it)
        }

        // Both an absent key and a decoded JSON null resolve to defaultStage, so subscribers never
        // see null.
        upstream.emit(data ?: defaultStage)
    }
}
