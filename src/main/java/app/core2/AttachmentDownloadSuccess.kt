/*
 * Carries the local file Uri of an attachment whose download succeeded.
 */
package app.core2

import android.net.Uri

data class AttachmentDownloadSuccess(val localUri: Uri) : AttachmentDownloadResult()
