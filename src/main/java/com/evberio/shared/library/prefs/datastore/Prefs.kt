package com.evberio.shared.library.prefs.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import prefs.Options

/**
 * Base class for preferences storage with common close functionality.
 */
abstract class Prefs(
    options: Options
) : BasePrefs(options), AutoCloseable {

    /**
     * Subclasses build their DataStore on this scope, so close() stops it.
     */
    protected val scope = CoroutineScope(Dispatchers.IO)

    abstract fun getDataStore(): DataStore<Preferences>

    /**
     * Cancels the internal scope.
     */
    override fun close() {
        scope.cancel()
    }

    /**
     * Removes every stored key; suspends until the edit is written.
     */
    suspend fun reset() {
        getDataStore().edit { prefs ->
            prefs.clear()
        }
    }

}
