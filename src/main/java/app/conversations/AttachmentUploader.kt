package app.conversations

import android.net.Uri
import app.beacon.remote.RemoteSource
import app.contactform.Attachment
import app.beacon.AttachmentFileResolver
import com.melvinia.beacon.internal.domain.model.AttachmentUploadException

/**
 * The contact form's attachments: a picked file becomes an [Attachment] (refused when it can't be read, lies in the
 * app's own files outside the widget's folder ([AttachmentFileResolver]), or is 10,000,000 bytes or more), and on submit
 * each one is uploaded.
 */
internal class AttachmentUploader(
    private val resolver: AttachmentFileResolver,
    private val api: RemoteSource,
) {

    fun toAttachment(uri: Uri): Attachment {
        val source =
            try {
                resolver.resolve(uri)
            } catch (e: Exception) {
                throw AttachmentUploadException("Cannot read $uri", e)
            }
        if (source.size >= 10000000L) {
            throw AttachmentUploadException("Attachment too large: ${source.size} bytes")
        }
        return Attachment(uri.toString(), source)
    }

    /** Uploads [attachments] in order and gives their ids; a failed upload throws [AttachmentException] for it. */
    suspend fun fetchAll(attachments: List<Attachment>): List<String> =
        attachments.map { attachment ->
            try {
                api.uploadAttachment(attachment)
            } catch (e: Exception) {
                throw AttachmentException(attachment)
            }
        }
}
