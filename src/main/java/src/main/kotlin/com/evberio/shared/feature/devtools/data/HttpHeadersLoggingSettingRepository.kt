/*
 * Reads and writes one Boolean flag through Prefs, with both methods sharing one private key.
 */
package com.evberio.shared.feature.devtools.data

import com.evberio.shared.library.prefs.datastore.Prefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HttpHeadersLoggingSettingRepository(
    private val store: Prefs,
) {
    fun observe(): Flow<Boolean> {
        // A null from the store is emitted as false.
        return store.readObject<Boolean>(HTTP_HEADERS_LOGGING_KEY).map { it ?: false }
    }

    suspend fun save(setting: Boolean) {
        store.saveObject(HTTP_HEADERS_LOGGING_KEY, setting)
    }

    companion object {
        private const val HTTP_HEADERS_LOGGING_KEY = "http_headers_logging"
    }
}
