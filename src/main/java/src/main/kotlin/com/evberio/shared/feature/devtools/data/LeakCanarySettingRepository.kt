/*
 * Wraps one Boolean preference: observe turns the stored value into a Flow, and save suspends
 * while writing it.
 */
package com.evberio.shared.feature.devtools.data

import com.evberio.shared.library.prefs.datastore.Prefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LeakCanarySettingRepository(
    private val preferenceStore: Prefs,
) {
    fun observe(): Flow<Boolean> {
        return preferenceStore.readObject<Boolean>(LEAK_CANARY_KEY).map { it ?: false }
    }

    suspend fun save(setting: Boolean) {
        // Uses the same key as observe, so changing one key without the other splits reads from
        // writes.
        preferenceStore.saveObject(LEAK_CANARY_KEY, setting)
    }

    companion object {
        private const val LEAK_CANARY_KEY = "leak_canary"
    }
}
