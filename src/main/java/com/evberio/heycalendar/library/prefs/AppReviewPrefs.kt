/*
 * Keeps the last app-review prompt value in a preferences DataStore behind a plain synchronous
 * property.
 */
package com.evberio.heycalendar.library.prefs

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.evberio.shared.library.prefs.datastore.PlainPrefs
import com.evberio.shared.library.prefs.datastore.saveObject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import org.slf4j.helpers.c_2
import prefs.Options as PrefsOptions

class AppReviewPrefs(context: Context, name: String, options: PrefsOptions) : PlainPrefs(context, name, options) {
    /**
     * Both accessors block the calling thread until the DataStore operation finishes.
     */
    var lastAppReviewPrompt: Long
        get() = runBlocking {
            // Stored as a JSON string; missing or null values fall back to 0
            val stored = dataStore.data.firstOrNull()?.get(stringPreferencesKey(KEY_LAST_APP_REVIEW_PROMPT))
            // Decoding as a nullable Long lets a stored JSON null yield null here rather than
            // throwing.
            val value: Long? = stored?.let { json.decodeFromString<Long?>(it) }
            value ?: 0L
        }
        set(value) {
            runBlocking {
                // Write failures are logged and swallowed, so a failed save raises no Exception to
                // the caller.
                try {
                    saveObject(KEY_LAST_APP_REVIEW_PROMPT, value)
                } catch (e: Exception) {
                    val logger = LogHub.logger
                    // Logged only when the shared logger is enabled; otherwise the failure is
                    // silently dropped.
                    if (logger.isEnabled()) {
                        logger.log(ClogLevel.E, c_2.I(this@AppReviewPrefs), c_2.h(e))
                    }
                }
            }
        }

    private companion object {
        private const val KEY_LAST_APP_REVIEW_PROMPT = "last_app_review_prompt"
    }
}
