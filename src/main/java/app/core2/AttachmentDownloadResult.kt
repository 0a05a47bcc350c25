package app.core2

/**
 * The outcome of downloading a chat attachment: AttachmentDownloadSuccess with the local copy, or
 * AttachmentDownloadFailure.
 */
abstract class AttachmentDownloadResult

/**
 * The attachment could not be downloaded (nor was a local copy stored).
 */
object AttachmentDownloadFailure : AttachmentDownloadResult()
