// Stand-in for io.github.osipxd:security-crypto-datastore (not served): the file an EncryptedFile stands for.
@file:JvmName("EncryptedFileKt")

package io.github.osipxd.security.crypto

import androidx.security.crypto.EncryptedFile
import java.io.File

val EncryptedFile.file: File
    get() = EncryptedFile::class.java.getDeclaredField("mFile").apply { isAccessible = true }.get(this) as File
