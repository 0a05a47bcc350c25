/*
 * Writes a value into mutable preferences as a JSON string, the same form that the collectors read
 * back.
 */
package com.evberio.shared.feature.devtools.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.prefs.datastore.Prefs
import kotlinx.serialization.encodeToString

/**
 * Because T is reified, encodeToString picks T's serializer at compile time, so T must be
 * serializable.
 */
private inline fun <reified T> MutablePreferences.saveObject(key: String, prefs: Prefs, value: T) {
    val k = stringPreferencesKey(key)
    val json = prefs.options.json
    val jsonString = json.encodeToString<T>(value)
    this[k] = jsonString
}
