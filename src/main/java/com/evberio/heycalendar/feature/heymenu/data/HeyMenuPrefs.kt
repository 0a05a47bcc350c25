package com.evberio.heycalendar.feature.heymenu.data

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.heyshared.library.models.heymenu.ApiHeyMenu
import com.evberio.shared.library.prefs.datastore.Prefs
import kotlinx.serialization.serializer

internal class HeyMenuPrefs : Prefs() {

    val heyMenuRemoteContent = readObject<ApiHeyMenu>("hey_menu_remote_content")

    val heyMenuSectionToggles = readObjectMap<String, Boolean>("hey_menu_section_toggles")

    internal suspend fun updateHeyMenuRemoteContent(menu: ApiHeyMenu) {
        dataStore.edit { prefs ->
            val key = stringPreferencesKey("hey_menu_remote_content")
            val value = options.json.encodeToString(
                options.json.serializersModule.serializer<ApiHeyMenu>(),
                menu
            )
            // The previous menu is replaced as a whole, not merged.
            prefs[key] = value
        }
    }

    /**
     * The stored map is overwritten, so callers must pass every toggle, not just the changed ones.
     */
    internal suspend fun updateHeyMenuSectionToggles(sectionToggles: Map<String, Boolean>) {
        dataStore.edit { prefs ->
            val key = stringPreferencesKey("hey_menu_section_toggles")
            val value =
                options.json.encodeToString(
                    options.json.serializersModule.serializer<Map<String, Boolean>>(),
                    sectionToggles
                )
            prefs[key] = value
        }
    }
}
