package com.evberio.shared.library.prefs.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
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

    /** The store of [getDataStore], as subclasses and mappers read it. */
    val dataStore: DataStore<Preferences>
        @JvmName("dataStore") get() = getDataStore()

    /** The Json every value is stored with. */
    val json: Json
        get() = options.json

    /**
     * The value stored under [key] as JSON, or [default] while nothing is stored.
     */
    inline fun <reified T> heyObject(key: String, default: T): Flow<T> =
        dataStore.data.map { prefs ->
            prefs[stringPreferencesKey(key)]?.let { json.decodeFromString<T?>(it) } ?: default
        }

    /** The string stored under [key], null while nothing is stored. */
    fun string(key: String): Flow<String?> = heyObject<String?>(key, null)

    /** The int stored under [key], null while nothing is stored. */
    fun int(key: String): Flow<Int?> = heyObject<Int?>(key, null)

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

    /** Same as [reset]. */
    suspend fun clearAll() = reset()

}

/**
 * Stores [value] as its JSON string under [key]; suspends until the edit is written. A subclass's
 * own saveObject takes precedence over this one.
 */
suspend inline fun <reified T> Prefs.saveObject(key: String, value: T) {
    dataStore.edit { prefs ->
        prefs[stringPreferencesKey(key)] = json.encodeToString(value)
    }
}
