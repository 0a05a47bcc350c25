/*
 * Mirrors the grid collector for the "timeline_layout" key: it decodes the stored JSON boolean and
 * emits it.
 */
package com.evberio.heycalendar.feature.priverio.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

public class TimelineLayoutCollector(
    private val upstream: FlowCollector<Boolean?>,
    private val prefs: PriveRioSettingsPrefs
) : FlowCollector<Preferences> {
    public override suspend fun emit(value: Preferences) {
        val key = stringPreferencesKey("timeline_layout")
        // A missing key and a stored JSON null both fall through to true, so nothing emitted is
        // ever null.
        val result = value[key]?.let {
            prefs.options.json.decodeFromString<Boolean?>(it)
        } ?: true
        upstream.emit(result)
    }
}
