/*
 * Keeps the identity and authentication response as JSON strings in an encrypted DataStore whose
 * name ends with the scope id, so each scope has its own store. Reads go through two flows built
 * on dataStore.data. Writes go through suspend updaters that catch and log any failure instead of
 * throwing. Blocking wrappers expose both as plain properties and setters.
 */
package com.evberio.heycalendar.library.prefs

import android.content.Context
import androidx.core.performance.play.services.b_2
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.heycalendar.feature.heymenu.data.HeyMenuFlowCollector
import com.evberio.heyshared.library.models.auth.AuthResponse
import com.evberio.heyshared.library.models.auth.Identity
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.evberio.shared.library.prefs.datastore.EncryptedPrefs
import prefs.Options as PrefsOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import org.slf4j.helpers.c_2

class IdentityPrefsImpl(
    context: Context,
    scopeId: String,
    options: PrefsOptions
) : EncryptedPrefs(context, "identity_$scopeId", options) {

    @Suppress("UNCHECKED_CAST")
    val identityFlow = HeyMenuFlowCollector(dataStore.data, this, AuthResponse(), 2) as Flow<AuthResponse>

    @Suppress("UNCHECKED_CAST")
    val identityStateFlow = b_2(6, dataStore.data, this) as Flow<Identity?>

    /**
     * Blocks the calling thread until identityStateFlow yields its first value.
     */
    val identity: Identity?
        get() = runBlocking { identityStateFlow.first() as Identity? }

    val authentication: AuthResponse
        get() = runBlocking { identityFlow.first() as AuthResponse }

    /**
     * A null response is stored as the JSON text null rather than removing the key.
     */
    suspend fun updateAuthentication(response: AuthResponse?) {
        try {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey("authentication")] = json.encodeToString<AuthResponse?>(response)
            }
        } catch (e: Exception) {
            val logger = LogHub.logger
            // The exception is swallowed, so the caller gets no sign that the write failed, only a
            // log entry when logging is enabled.
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), c_2.h(e))
            }
        }
    }

    suspend fun updateIdentity(identity: Identity?) {
        try {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey("identity")] = json.encodeToString<Identity?>(identity)
            }
        } catch (e: Exception) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), c_2.h(e))
            }
        }
    }

    /**
     * Blocks the caller until the write completes or its failure has been logged.
     */
    fun setAuthentication(value: AuthResponse) = runBlocking {
        updateAuthentication(value)
    }

    fun setIdentity(identity: Identity?) = runBlocking {
        updateIdentity(identity)
    }

    /**
     * Blocks the caller until clearAll finishes.
     */
    fun clear() {
        runBlocking {
            clearAll()
        }
    }
}
