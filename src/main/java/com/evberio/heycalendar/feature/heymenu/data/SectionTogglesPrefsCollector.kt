/*
 * Turns each Preferences snapshot into the section-toggle map for upstream, decoding the JSON
 * string under "hey_menu_section_toggles" with prefs.options.json.
 */
package com.evberio.heycalendar.feature.heymenu.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

class SectionTogglesPrefsCollector(
  val upstream: FlowCollector<Map<String, Boolean>>,
  val prefs: HeyMenuPrefs,
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    val saved = value[stringPreferencesKey("hey_menu_section_toggles")]
      ?.let { prefs.options.json.decodeFromString<Map<String, Boolean>>(it) }
    // No stored key yields an empty map, so every section reads as expanded in combineHeyMenu.
    upstream.emit(saved ?: emptyMap())
  }
}
