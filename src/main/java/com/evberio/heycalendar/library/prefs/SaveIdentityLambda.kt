/*
 * Encodes a possibly null Identity to a JSON string, using the JSON settings held in BasePrefs
 * options, and stores it in a DataStore edit.
 */
package com.evberio.heycalendar.library.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.heyshared.library.models.auth.Identity
import com.evberio.shared.library.prefs.datastore.BasePrefs
import k4.a_2.d

internal class SaveIdentityLambda(
  private val key: String,
  private val prefs: BasePrefs,
  private val value: Identity?,
) {
  suspend operator fun invoke(preferences: MutablePreferences) {
    val key = stringPreferencesKey(this.key)
    // Unlike the authentication save, value here may be null, and the serializer used is
    // Identity.serializer() passed through d.
    val serializer = d(Identity.serializer())
    val json = prefs.options.serialization.json
    val string = json.encodeToString(serializer, value)
    preferences[key] = string
  }
}
