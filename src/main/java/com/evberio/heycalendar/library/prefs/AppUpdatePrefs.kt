/*
 * Keeps one Long under the "last_app_update_prompt" key in the DataStore that PlainPrefs provides,
 * stored as a JSON string built with json. The getter and the setter both use runBlocking, so each
 * call blocks the calling thread until DataStore finishes.
 */
package com.evberio.heycalendar.library.prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.evberio.shared.library.prefs.datastore.PlainPrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.slf4j.helpers.c_2
import prefs.Options as PrefsOptions
import s7.P_2

class AppUpdatePrefs(context: Context, name: String, options: PrefsOptions) : PlainPrefs(context, name, options) {

    var lastAppUpdatePrompt: Long
        get() = runBlocking {
            // first() takes the current snapshot and stops collecting, so the getter returns one
            // value rather than following later changes.
            val preferences = dataStore.data.first()
            // If this key is absent, let is skipped and the getter returns 0L.
            val key = stringPreferencesKey("last_app_update_prompt")
            (preferences[key]?.let {
                t7.b_2(json).b(it, k4.a_2.d(P_2.a))
            } as Long?) ?: 0L
        }
        set(value) {
            runBlocking<Unit> {
                try {
                    dataStore.edit { preferences ->
                        val key = stringPreferencesKey("last_app_update_prompt")
                        // The key must match the getter's key, or reads keep returning 0L.
                        preferences[key] = t7.b_2(json).d(P_2.a, value)
                    }
                } catch (e: Exception) {
                    // Failed writes are logged, not rethrown
                    val level = ClogLevel.E
                    val logger = LogHub.logger
                    // The exception is dropped either way, so a caller cannot tell a failed write
                    // from a successful one.
                    if (logger.isEnabled()) {
                        logger.log(level, c_2.I(this@AppUpdatePrefs), c_2.h(e))
                    }
                }
            }
        }
}
