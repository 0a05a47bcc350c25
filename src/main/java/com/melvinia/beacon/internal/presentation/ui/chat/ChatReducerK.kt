/*
 * Uploads a picked file. It converts the Uri to an attachment, sends it, and brackets the work
 * with started and done actions.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import android.net.Uri
import com.melvinia.beacon.internal.domain.model.AttachmentUploadException

internal suspend fun ChatReducer.sendAttachment(uri: Uri) {
    try {
        emit(AttachmentUploadStarted)
        val attachment = attachmentsPicker.toAttachment(uri)
        attachmentSender.sendAttachment(Uri.parse(attachment.originalUri), attachment.documentFileCompat)
        emit(AttachmentUploadDone)
    } catch (e: AttachmentUploadException) {
        emit(AttachmentUploadFailed(cause = e))
    }
}
