/*
 * Encodes a non-null AuthResponse to a JSON string, using the JSON settings held in BasePrefs
 * options, and puts it into a DataStore edit.
 */
package com.evberio.heycalendar.library.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.heyshared.library.models.auth.AuthResponse
import com.evberio.shared.library.prefs.datastore.BasePrefs

internal class SaveAuthenticationLambda(
  private val key: String,
  private val prefs: BasePrefs,
  private val value: AuthResponse,
) {
  suspend operator fun invoke(preferences: MutablePreferences) {
    // The local key shadows the String property: this.key is the stored name, and the local is the
    // typed DataStore key built from it.
    val key = stringPreferencesKey(this.key)
    val serializer = AuthResponse.serializer()
    val json = prefs.options.serialization.json
    val string = json.encodeToString(serializer, value)
    preferences[key] = string
  }
}
