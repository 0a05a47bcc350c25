/*
 * Reads the current identity scope id from each Preferences snapshot and decodes its JSON string
 * to an Int. It emits 1 when the key is absent or holds JSON null.
 */
package com.evberio.heycalendar.library.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

internal class ScopeIdFlowMapper(
    val upstream: FlowCollector<Any?>,
    val prefs: PersistentPrefs
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        upstream.emit(
            preferences[stringPreferencesKey("current_identity_scope_id")]?.let {
                prefs.json.decodeFromString<Int?>(it)
            } ?: 1
        )
    }
}
