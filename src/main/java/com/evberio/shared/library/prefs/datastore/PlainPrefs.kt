/*
 * A preferences DataStore with no encryption, kept in the file given by name.
 */
package com.evberio.shared.library.prefs.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import prefs.Options

abstract class PlainPrefs(
    protected val context: Context,
    protected val name: String,
    options: Options
) : Prefs(options) {
    /**
     * The store is built once per instance on the scope inherited from Prefs, so close() cancels
     * it. DataStore calls produceFile only when it first needs the file.
     */
    private val store: DataStore<Preferences> =
        PreferenceDataStoreFactory.create(scope = scope, produceFile = { context.preferencesDataStoreFile(name) })

    override fun getDataStore(): DataStore<Preferences> {
        return store
    }
}
