package attachment

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException

/**
 * A file the user attaches: a document behind a content URI or a plain file. name and mimeType are
 * null when the provider does not tell them.
 */
abstract class AttachmentSource {
    abstract val name: String?
    abstract val size: Long
    abstract val mimeType: String?

    /** The whole content, or null when it can't be read. */
    abstract fun getBytes(): ByteArray?

    /** Copies the content into [file]. */
    fun writeTo(file: File) {
        val bytes = getBytes() ?: throw FileNotFoundException("Can't read $name")
        file.writeBytes(bytes)
    }

    companion object {
        @Throws(FileNotFoundException::class)
        fun create(context: Context, uri: Uri): AttachmentSource = ContentAttachmentSource(context, uri)

        fun fromContentUri(context: Context, uri: Uri): AttachmentSource = ContentAttachmentSource(context, uri)
    }
}

/**
 * A document of a content provider.
 */
class ContentAttachmentSource(private val context: Context, private val uri: Uri) : AttachmentSource() {
    override val name: String?
    override val size: Long
    override val mimeType: String? = context.contentResolver.getType(uri)

    init {
        var queriedName: String? = null
        var queriedSize = 0L
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameIndex >= 0) queriedName = cursor.getString(nameIndex)
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) queriedSize = cursor.getLong(sizeIndex)
            }
        }
        name = queriedName ?: uri.lastPathSegment
        size = queriedSize
    }

    override fun getBytes(): ByteArray? =
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
}

/**
 * A plain file (a file: URI). Callers also know it as FileSource.
 */
class FileAttachmentSource(private val file: File) : AttachmentSource() {
    override val name: String? get() = file.name
    override val size: Long get() = file.length()
    override val mimeType: String?
        get() = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())

    override fun getBytes(): ByteArray? = if (file.canRead()) file.readBytes() else null
}
