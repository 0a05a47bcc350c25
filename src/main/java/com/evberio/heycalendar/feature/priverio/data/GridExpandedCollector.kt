/*
 * Turns each Preferences snapshot into the grid-expanded flag. It reads the "grid_expanded" string
 * and decodes it as JSON with the prefs' own options, then emits it. Malformed text throws out of
 * emit.
 */
package com.evberio.heycalendar.feature.priverio.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

/**
 * Collects the data from preferences and converts it to a Boolean.
 * */
public class GridExpandedCollector(
    private val upstream: FlowCollector<Boolean?>,
    private val prefs: PriveRioSettingsPrefs
) : FlowCollector<Preferences> {
    public override suspend fun emit(value: Preferences) {
        // This literal must match the private key that the prefs class writes under.
        val key = stringPreferencesKey("grid_expanded")
        val result = value[key]?.let {
            prefs.options.json.decodeFromString<Boolean?>(it)
        } ?: true

        upstream.emit(result)
    }
}
