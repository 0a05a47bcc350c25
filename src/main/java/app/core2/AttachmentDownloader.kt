/*
 * Fetches an attachment's content from the remote source and stores it as a file named after the
 * attachment.
 */
package app.core2

import app.beacon.remote.RemoteSource as AttachmentApi
import com.melvinia.beacon.internal.domain.model.BeaconAttachment
import common.ChatResetListener
import java.io.File

class AttachmentDownloader(
    private val api: AttachmentApi,
    private val fileWriter: ChatResetListener,
) {
    /**
     * The result is whatever the writer returns, which may be null.
     */
    suspend fun downloadFile(
        url: String,
        attachment: BeaconAttachment,
    ): File? = api
        .downloadFile(
            url,
            attachment.id,
        ).let { fileWriter.write(attachment.filename, it) }
}
