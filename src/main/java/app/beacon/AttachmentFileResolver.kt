/*
 * Turns a document URI into an attachment source and can copy its content into a new file in the
 * app's beacon folder. Content-scheme URIs go straight to AttachmentSource.create. Any other URI
 * is treated as a file path. That path is accepted only if isAttachableFile passes; otherwise
 * FileNotFoundException is thrown. copyToFile runs on the IO dispatcher: it tries to persist URI
 * access, resolves the URI, then writes its bytes to a temporary file and returns that file's Uri.
 */
package app.beacon

import android.content.Context
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import android.net.Uri
import app.core2.ContextHolder
import attachment.AttachmentSource
import attachment.FileAttachmentSource
import com.melvinia.beacon.internal.presentation.extensions.extension
import com.melvinia.beacon.internal.presentation.extensions.isContentScheme
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class AttachmentFileResolver(
        private val context: Context,
        private val store: ContextHolder
) {
    @Throws(FileNotFoundException::class)
    fun resolve(documentUri: Uri): AttachmentSource {
        return when {
            documentUri.isContentScheme() -> {
                return AttachmentSource.create(context, documentUri)
            }
            else -> {
                val path = documentUri.path
                // A null path or a file inside private storage but outside the beacon folder is
                // rejected.
                if (path != null && isAttachableFile(File(path))) {
                    FileAttachmentSource(File(path))
                } else {
                    throw FileNotFoundException("Not found: $documentUri")
                }
            }
        }
    }

    /**
     * A file can be attached when it lies in the Beacon folder or outside of the app's private data folder
     */
    private fun isAttachableFile(file: File): Boolean {
        return try {
            // Canonicalising resolves ".." and symlinks before the prefix checks, so
            // "files/beacon/../x" is judged as "files/x"; Kotlin's File.startsWith compares whole
            // path segments.
            val target = file.canonicalFile
            // The beacon folder lies inside filesDir, so it must be accepted before the checks
            // below would reject it.
            if (target.startsWith(File(context.filesDir, "beacon/").canonicalFile)) {
                true
            } else {
                !target.startsWith(File(context.applicationInfo.dataDir).canonicalFile) &&
                        !target.startsWith(context.filesDir.canonicalFile)
            }
        } catch (e: IOException) {
            // A path that cannot be canonicalised counts as not attachable.
            false
        }
    }

    /**
     * Copies the content of the given uri into a new file of the Beacon folder and returns the uri of that file
     */
    @Throws(IOException::class)
    suspend fun copyToFile(uri: Uri): Uri {
        val file = withContext(Dispatchers.IO) {
            try {
                // Persist access to the URI
                store.context.contentResolver.takePersistableUriPermission(uri, FLAG_GRANT_WRITE_URI_PERMISSION or FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: SecurityException) {
                // Failing to persist access is only logged; the copy still goes ahead.
                Timber.e(e)
            }

            return@withContext resolve(uri).run {
                // If getBytes returns null, the block yields null, and the last line turns that
                // into an IOException.
                getBytes()?.let {
                    try {
                        val fileExtension = "." + extension()
                        val dir = File(context.filesDir, "beacon/")
                        if (dir.exists().not()) dir.mkdir()
                        // For an extension of "pdf", this creates a uniquely named file such as
                        // "hs_<random>.pdf".
                        val outputFile = File.createTempFile("hs_", fileExtension, dir)
                        writeTo(outputFile)
                        Uri.fromFile(outputFile)
                    } catch (e: Exception) {
                        throw IOException("Exception copying content to file")
                    }
                }
            }
        }
        return file ?: throw IOException("Exception copying content to file")
    }
}
