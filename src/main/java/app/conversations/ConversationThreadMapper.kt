package app.conversations

import app.beacon.remote.RemoteSource
import app.contactform.Attachment

/**
 * Turns a reply's attachments into what the reply carries: each one is uploaded, and the id the
 * server gives it goes with the reply text.
 */
internal class ConversationThreadMapper(private val api: RemoteSource) {

    /** Uploads [attachments] (each an [Attachment]) in order; the first failing upload throws. */
    suspend fun appendOfflineThreads(attachments: List<*>): List<String> =
        attachments.map { api.uploadAttachment(it as Attachment) }
}
