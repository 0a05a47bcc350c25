/*
 * Passes each attachment to uploadAttachment one after another in list order and collects the
 * returned strings. The first failure stops the batch and is rethrown as AttachmentException
 * naming that attachment, without the original cause.
 */
package app.conversations

import app.beacon.remote.RemoteSource as AttachmentApi
import app.contactform.Attachment

class BatchFetcher(val api: AttachmentApi) {
    suspend fun fetchAll(attachments: List<Attachment>): List<String> =
        attachments.map { attachment ->
            kotlin.runCatching { api.uploadAttachment(attachment) }
                .getOrElse { throw AttachmentException(attachment) }
        }
}
