package com.evberio.heycalendar.feature.priverio.data

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.prefs.datastore.Prefs
import kotlinx.serialization.encodeToString

/**
 * User settings for the screen.
 * */
public class PriveRioSettingsPrefs : Prefs() {
    public suspend fun updateGridExpanded(value: Boolean) {
        dataStore.edit {
            // Same key that GridExpandedCollector reads.
            val key = stringPreferencesKey("grid_expanded")
            // Stored as JSON text in a string preference, so readers must decode it with the same
            // options.json.
            val stringValue = options.json.encodeToString(value)
            it[key] = stringValue
        }
    }

    public suspend fun updateTimelineLayout(value: Boolean) {
        dataStore.edit {
            // Same key that TimelineLayoutCollector reads.
            val key = stringPreferencesKey("timeline_layout")
            val stringValue = options.json.encodeToString(value)
            it[key] = stringValue
        }
    }
}
