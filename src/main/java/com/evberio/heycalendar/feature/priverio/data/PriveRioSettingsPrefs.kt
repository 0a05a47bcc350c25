/*
 * Stores two on/off screen settings, grid expansion and timeline layout, as JSON strings in a
 * preferences DataStore. Each update method edits one key. Each Flow wraps the store's data in a
 * collector that decodes that key and falls back to true. The collectors rebuild the key names
 * from their own literals, so those strings and the constants here must stay in step.
 */
package com.evberio.heycalendar.feature.priverio.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.evberio.shared.library.prefs.datastore.PlainPrefs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.encodeToString
import prefs.Options as PrefsOptions
import org.slf4j.helpers.c_2

/**
 * User settings for the screen. Values live in the "calendar_views_settings" store, each as JSON
 * text in a string preference, so readers must decode them with the same options.json.
 */
class PriveRioSettingsPrefs(context: Context, options: PrefsOptions) :
    PlainPrefs(context, "calendar_views_settings", options) {

    /**
     * Write failures other than cancellation are logged at error level and swallowed, so callers
     * get no signal that the value was not saved.
     */
    suspend fun updateGridExpanded(value: Boolean) {
        try {
            getDataStore().edit {
                val key = stringPreferencesKey(KEY_GRID_EXPANDED)
                it[key] = options.json.encodeToString(value)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), c_2.h(e))
            }
        }
    }

    suspend fun updateTimelineLayout(value: Boolean) {
        try {
            getDataStore().edit {
                val key = stringPreferencesKey(KEY_TIMELINE_LAYOUT)
                it[key] = options.json.encodeToString(value)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), c_2.h(e))
            }
        }
    }

    /**
     * Reads true until a value has been saved.
     */
    val gridExpanded: Flow<Boolean?> = flow { getDataStore().data.collect(GridExpandedCollector(this, this@PriveRioSettingsPrefs)) }

    /**
     * Like gridExpanded, this re-emits on every store change and yields true while no value is
     * stored.
     */
    val timelineLayout: Flow<Boolean?> = flow { getDataStore().data.collect(TimelineLayoutCollector(this, this@PriveRioSettingsPrefs)) }

    companion object {
        private const val KEY_GRID_EXPANDED = "grid_expanded"
        private const val KEY_TIMELINE_LAYOUT = "timeline_layout"
    }
}
