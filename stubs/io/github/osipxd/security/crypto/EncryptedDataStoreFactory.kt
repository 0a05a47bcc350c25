// Stand-in for io.github.osipxd:security-crypto-datastore, which the registry doesn't serve; the served
// security-crypto-datastore-preferences calls these members. Written from those calls: the DataStore file is
// written and read through the EncryptedFile's streaming AEAD, with the file name as associated data.
@file:JvmName("EncryptedDataStoreFactoryKt")

package io.github.osipxd.security.crypto

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.security.crypto.EncryptedFile
import com.google.crypto.tink.StreamingAead
import kotlinx.coroutines.CoroutineScope
import java.io.InputStream
import java.io.OutputStream

/** Options of an encrypted DataStore; the callers set none. */
class EncryptedDataStoreOptions internal constructor()

fun <T> DataStoreFactory.createEncrypted(
    serializer: Serializer<T>,
    corruptionHandler: ReplaceFileCorruptionHandler<T>?,
    migrations: List<DataMigration<T>>,
    scope: CoroutineScope,
    encryptionOptions: EncryptedDataStoreOptions.() -> Unit,
    produceFile: () -> EncryptedFile
): DataStore<T> {
    EncryptedDataStoreOptions().encryptionOptions()
    val encryptedFile = produceFile()
    val file = encryptedFile.file
    val aead = EncryptedFile::class.java.getDeclaredField("mStreamingAead")
        .apply { isAccessible = true }.get(encryptedFile) as StreamingAead
    val associatedData = file.name.toByteArray(Charsets.UTF_8)
    val encrypting = object : Serializer<T> {
        override val defaultValue: T get() = serializer.defaultValue

        override suspend fun readFrom(input: InputStream): T =
            serializer.readFrom(aead.newDecryptingStream(input, associatedData))

        override suspend fun writeTo(t: T, output: OutputStream) {
            aead.newEncryptingStream(output, associatedData).use { serializer.writeTo(t, it) }
        }
    }
    return create(encrypting, corruptionHandler, migrations, scope) { file }
}
