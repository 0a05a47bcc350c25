/*
 * Persists dev-tools UI state in the shared preferences DataStore held by DevToolsDataStore: the
 * enabled flag, whether the intro should be shown, and the panel's position. Each value is
 * JSON-encoded with the store's Json instance and written as a string preference, so readers must
 * decode it with the matching serializer. Write failures are caught and logged at error level when
 * the logger is enabled, rather than thrown to the caller.
 */
package com.evberio.shared.feature.devtools.data

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.library.logging.infrastructure.Clog
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import kotlinx.serialization.serializer
import org.slf4j.helpers.c_2

class DevToolsUiFlowRepository(internal val store: DevToolsDataStore) {
    suspend fun enable(enabled: Boolean) {
        try {
            store.ds.edit {
                it[stringPreferencesKey("dev_tools_enabled")] =
                    store.options.json.encodeToString(serializer<Boolean>(), enabled)
            }
        } catch (e: Exception) {
            val logger = Clog.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(store), c_2.h(e))
            }
        }

        // Enabling stops here. Only a disable goes on to reset the intro flag, and it does so even
        // if the first write failed, because each edit has its own try.
        if (enabled) return

        // when dev tools get disabled, the intro is marked to be shown again
        try {
            store.ds.edit {
                it[stringPreferencesKey("dev_tools_show_intro")] =
                    store.options.json.encodeToString(serializer<Boolean>(), true)
            }
        } catch (e: Exception) {
            val logger = Clog.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(store), c_2.h(e))
            }
        }
    }

    suspend fun notifyIntroShown() {
        try {
            store.ds.edit {
                it[stringPreferencesKey("dev_tools_show_intro")] =
                    store.options.json.encodeToString(serializer<Boolean>(), false)
            }
        } catch (e: Exception) {
            val logger = Clog.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(store), c_2.h(e))
            }
        }
    }

    suspend fun storePanelPosition(
        x: Int,
        y: Int,
    ) {
        // The position is stored as a Pair, so both coordinates share one key. For example, (120,
        // 340) encodes as a JSON object with first 120 and second 340.
        val position = x to y
        try {
            store.ds.edit {
                it[stringPreferencesKey("dev_tools_panel_position")] =
                    store.options.json.encodeToString(serializer<Pair<Int, Int>>(), position)
            }
        } catch (e: Exception) {
            val logger = Clog.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(store), c_2.h(e))
            }
        }
    }
}
