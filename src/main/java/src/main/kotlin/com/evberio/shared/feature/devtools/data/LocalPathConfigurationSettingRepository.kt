/*
 * Holds one Boolean developer option in Prefs: save stores it, and observe streams it with false
 * in place of null.
 */
package com.evberio.shared.feature.devtools.data

import com.evberio.shared.library.prefs.datastore.Prefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LocalPathConfigurationSettingRepository(
    private val preferenceStore: Prefs,
) {
    fun observe(): Flow<Boolean> {
        return preferenceStore.readObject<Boolean>(LOCAL_PATH_CONFIGURATION_KEY).map { it ?: false }
    }

    suspend fun save(setting: Boolean) {
        preferenceStore.saveObject(LOCAL_PATH_CONFIGURATION_KEY, setting)
    }

    companion object {
        /**
         * Renaming this key makes observe ignore values saved under the old one.
         */
        private const val LOCAL_PATH_CONFIGURATION_KEY = "local_path_configuration"
    }
}
