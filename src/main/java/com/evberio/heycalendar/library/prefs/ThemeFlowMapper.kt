/*
 * Maps each Preferences snapshot to the stored Theme by decoding the "theme" JSON string, and
 * emits the caller-supplied default theme when the key is missing or decodes to null.
 */
package com.evberio.heycalendar.library.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.heyshared.library.models.settings.theme.Theme
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

internal class ThemeFlowMapper(
    val upstream: FlowCollector<Any?>,
    val prefs: PersistentPrefs,
    val defaultTheme: Theme
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        // Malformed JSON makes decodeFromString throw, and the exception propagates out of emit.
        upstream.emit(
            preferences[stringPreferencesKey("theme")]?.let {
                prefs.json.decodeFromString<Theme?>(it)
            } ?: defaultTheme
        )
    }
}
