package com.evberio.heycalendar.feature.priverio.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.evberio.shared.library.prefs.datastore.Prefs
import kotlinx.coroutines.flow.map
import org.slf4j.helpers.c_2
import serialization.PrefsSerializer

/**
 * Values live in the "calendar_views_settings" store, and the serializer is passed through to
 * Prefs.
 */
class PriveRioSettingsPrefs(context: Context, serializer: PrefsSerializer) :
    Prefs(context, "calendar_views_settings", serializer) {

    /**
     * A failed write is caught and logged at error level only when logging is enabled. The caller
     * never sees it, and the stored value stays unchanged.
     */
    suspend fun updateGridExpanded(value: Boolean) {
        try {
            dataStore.edit(saveObject(KEY_GRID_EXPANDED, value = value))
        } catch (e: Exception) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), c_2.h(e))
            }
        }
    }

    /**
     * Failures are swallowed and logged the same way as in updateGridExpanded.
     */
    suspend fun updateTimelineLayout(value: Boolean) {
        try {
            dataStore.edit(saveObject(KEY_TIMELINE_LAYOUT, value = value))
        } catch (e: Exception) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), c_2.h(e))
            }
        }
    }

    companion object {
        private const val KEY_GRID_EXPANDED = "grid_expanded"
        private const val KEY_TIMELINE_LAYOUT = "timeline_layout"
    }

    /**
     * Reads false until a value has been saved.
     */
    val gridExpanded = dataStore.data.map { getBoolean(it, KEY_GRID_EXPANDED, false) }
    /**
     * Reads true until a value has been saved, so the timeline layout is on by default.
     */
    val timelineLayout = dataStore.data.map { getBoolean(it, KEY_TIMELINE_LAYOUT, true) }
}
