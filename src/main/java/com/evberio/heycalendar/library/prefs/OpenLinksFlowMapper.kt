package com.evberio.heycalendar.library.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

internal class OpenLinksFlowMapper(
    val upstream: FlowCollector<Any?>,
    val prefs: PersistentPrefs
) : FlowCollector<Any?> {

    /**
     * Only the JSON text "true" or "false" decodes. Anything else throws from decodeFromString
     * rather than falling back to false.
     */
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        // Default value is false, so links only open in the browser when explicitly set
        upstream.emit(
            preferences[stringPreferencesKey("open_links_in_browser")]?.let {
                prefs.json.decodeFromString<Boolean?>(it)
            } ?: false
        )
    }
}
