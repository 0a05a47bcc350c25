/*
 * Turns each Preferences snapshot into an ApiHeyMenu for upstream: the string under "hey_menu" is
 * decoded with prefs.options.json, and defaultMenu is emitted when that key is absent.
 */
package com.evberio.heycalendar.feature.heymenu.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.heyshared.library.models.heymenu.ApiHeyMenu
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

class MenuPrefsCollector(
  val upstream: FlowCollector<ApiHeyMenu>,
  val prefs: HeyMenuPrefs,
  val defaultMenu: ApiHeyMenu,
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    // Malformed JSON throws out of emit rather than falling back to defaultMenu.
    val saved = value[stringPreferencesKey("hey_menu")]
      ?.let { prefs.options.json.decodeFromString<ApiHeyMenu>(it) }
    upstream.emit(saved ?: defaultMenu)
  }
}
