/*
 * Turns each Preferences snapshot into an AuthResponse by decoding the stored "authentication"
 * JSON, and emits the supplied default when the key is missing or decodes to null.
 */
package com.evberio.heycalendar.library.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.heyshared.library.models.auth.AuthResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

internal class AuthenticationFlowMapper(
    val upstream: FlowCollector<Any?>,
    val prefs: IdentityPrefsImpl,
    val defaultAuthentication: AuthResponse
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        upstream.emit(
            preferences[stringPreferencesKey("authentication")]?.let {
                // Decodes with the json instance of the owning IdentityPrefsImpl, the same one
                // updateAuthentication writes with.
                prefs.json.decodeFromString<AuthResponse?>(it)
            } ?: defaultAuthentication
        )
    }
}
