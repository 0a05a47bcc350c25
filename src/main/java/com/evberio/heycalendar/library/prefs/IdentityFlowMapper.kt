/*
 * Turns each Preferences snapshot into the stored Identity by decoding the "identity" JSON string.
 * When the key is absent it emits null, because unlike the authentication mapper it has no
 * default.
 */
package com.evberio.heycalendar.library.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.heyshared.library.models.auth.Identity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

internal class IdentityFlowMapper(
    val upstream: FlowCollector<Any?>,
    val prefs: IdentityPrefsImpl
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        upstream.emit(
            preferences[stringPreferencesKey("identity")]?.let {
                prefs.json.decodeFromString<Identity?>(it)
            }
        )
    }
}
