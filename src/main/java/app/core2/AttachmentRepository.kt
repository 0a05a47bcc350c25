/*
 * Downloads chat attachments to local files and records each download's status through the
 * attachment DAO. downloadEvent returns an existing local Uri directly; otherwise it calls
 * downloadAttachment. That method marks the row Downloading, fetches the body through fetchFile
 * and the writer, and then stores either the file Uri with Finished or the Failed status. Each
 * status change is paired with a last-modified update for the event key.
 */
package app.core2

import android.net.Uri
import androidx.core.net.toUri
import app.beacon.remote.RemoteSource as AttachmentApi
import app.chat.ChatEventRepository
import com.melvinia.beacon.internal.data.local.db.AttachmentDao
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentStatus
import common.ChatResetListener
import model.AttachmentEvent2
import java.io.File
import java.io.FileNotFoundException

class AttachmentRepository(
    private val api: AttachmentApi,
    private val attachmentDao: AttachmentDao,
    private val statusSource: ChatEventRepository,
    private val fileWriter: ChatResetListener,
) {
    suspend fun fetchFile(
        fileName: String,
        url: String,
    ): File? = api
        .fetchBody(url)
        .let { fileWriter.write(fileName, it) }

    /**
     * Throws FileNotFoundException when fetchFile yields null, after the row has already been
     * marked Failed.
     */
    suspend fun downloadAttachment(
        attachmentId: String,
        url: String,
        fileName: String,
        key: String,
    ): Uri {
        attachmentDao.updateStatus(
            attachmentId,
            ChatAttachmentStatus.Downloading,
        )
        // The key's last-modified mark is updated after each of the three status writes.
        statusSource.updateLastModified(key)

        val file: File? = fetchFile(fileName, url)
        if (file != null) {
            val uri: Uri = file.toUri()
            // The Uri and the Finished status are written in one call.
            attachmentDao.updateLocalUri(
                attachmentId,
                uri,
                ChatAttachmentStatus.Finished,
            )
            statusSource.updateLastModified(key)
            return uri
        } else {
            attachmentDao.updateStatus(
                attachmentId,
                ChatAttachmentStatus.Failed,
            )
            statusSource.updateLastModified(key)
            throw FileNotFoundException()
        }
    }

    // Uses the already stored local copy when present, otherwise downloads it; any error yields the failure result.
    suspend fun downloadEvent(event: AttachmentEvent2): AttachmentDownloadResult {
        val uri = event.localUri
        return if (uri != null) {
            AttachmentDownloadSuccess(uri)
        } else {
            // When fetchFile returns null, the row is marked Failed before this block turns the
            // thrown exception into the failure result.
            runCatching {
                AttachmentDownloadSuccess(
                    downloadAttachment(
                        event.attachmentId,
                        event.url,
                        event.fileName,
                        event.key,
                    ),
                )
            }.getOrDefault(AttachmentDownloadFailure)
        }
    }
}
