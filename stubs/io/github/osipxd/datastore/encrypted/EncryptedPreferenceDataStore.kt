// Stand-in for io.github.osipxd:encrypted-datastore-preferences, which the registry doesn't serve; the served
// security-crypto-datastore-preferences calls these three members. Written from those calls.
@file:JvmName("EncryptedPreferenceDataStoreKt")

package io.github.osipxd.datastore.encrypted

import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer as PreferencesFormat
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/** The preferences protobuf format of DataStore, over plain streams (for encrypting streams to wrap). */
val PreferencesSerializer: Serializer<Preferences> = object : Serializer<Preferences> {
    override val defaultValue: Preferences get() = PreferencesFormat.defaultValue

    override suspend fun readFrom(input: InputStream): Preferences =
        PreferencesFormat.readFrom(input.source().buffer())

    override suspend fun writeTo(t: Preferences, output: OutputStream) {
        val sink = output.sink().buffer()
        PreferencesFormat.writeTo(t, sink)
        sink.flush()
    }
}

/** Wraps a DataStore of preferences so that edits made on MutablePreferences are stored as a frozen copy. */
fun PreferenceDataStore(delegate: DataStore<Preferences>): DataStore<Preferences> = object : DataStore<Preferences> {
    override val data = delegate.data

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        delegate.updateData { transform(it).toPreferences() }
}

fun checkPreferenceDataStoreFileExtension(file: File): File {
    // The extension that preferencesDataStoreFile gives.
    check(file.extension == "preferences_pb") {
        "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
    }
    return file
}
