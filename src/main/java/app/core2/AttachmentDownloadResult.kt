package app.core2

/**
 * The outcome of downloading a chat attachment: AttachmentDownloadSuccess with the local copy, or
 * AttachmentDownloadFailure; the chat's email step answers Success or Failure.
 */
abstract class AttachmentDownloadResult {
    companion object {
        /** [AttachmentDownloadFailure]. */
        val Failure: AttachmentDownloadResult get() = AttachmentDownloadFailure

        /** A success with nothing to hand on ([DefaultProvider]). */
        val Success: AttachmentDownloadResult get() = DefaultProvider.INSTANCE
    }
}

/**
 * The attachment could not be downloaded (nor was a local copy stored).
 */
object AttachmentDownloadFailure : AttachmentDownloadResult()
