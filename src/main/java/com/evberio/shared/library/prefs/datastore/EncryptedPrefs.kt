/*
 * A preferences DataStore kept in the file given by name, encrypted with a key from MasterKey.
 * Subclasses read and write it through the inherited Prefs helpers via getDataStore.
 */
package com.evberio.shared.library.prefs.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import io.github.osipxd.security.crypto.createEncrypted
import prefs.Options

abstract class EncryptedPrefs(
    protected val context: Context,
    protected val name: String,
    options: Options
) : Prefs(options) {
    /**
     * The store is built once per instance on the scope inherited from Prefs, which is set up
     * before this property, so close() cancels it. The lambda supplies the EncryptedFile that
     * wraps the preferences file.
     */
    private val store: DataStore<Preferences> =
        PreferenceDataStoreFactory.createEncrypted(scope = scope) {
            EncryptedFile.Builder(
                context,
                context.preferencesDataStoreFile(name),
                MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build()
        }

    override fun getDataStore(): DataStore<Preferences> {
        return store
    }
}
