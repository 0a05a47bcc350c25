/*
 * Keeps one Boolean developer setting in Prefs: observe streams it as a Flow, and save writes it
 * under the same key.
 */
package com.evberio.shared.feature.devtools.data

import com.evberio.shared.library.prefs.datastore.Prefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HighlightWebViewsSettingRepository(
    private val store: Prefs,
) {
    fun observe(): Flow<Boolean> {
        // A null read is emitted as false, so the setting counts as off until true is saved.
        return store.readObject<Boolean>(HIGHLIGHT_WEB_VIEWS_KEY).map { it ?: false }
    }

    suspend fun save(setting: Boolean) {
        store.saveObject(HIGHLIGHT_WEB_VIEWS_KEY, setting)
    }

    companion object {
        private const val HIGHLIGHT_WEB_VIEWS_KEY = "highlight_web_views"
    }
}
