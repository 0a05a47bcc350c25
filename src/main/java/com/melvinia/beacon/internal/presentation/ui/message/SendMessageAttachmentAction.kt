/*
 * Turns the given Uri into an attachment through the presenter's uploader and adds it to the
 * presenter. An AttachmentUploadException is reported as a one-off view event and does not change
 * the view state.
 */
package com.melvinia.beacon.internal.presentation.ui.message

import android.net.Uri
import com.melvinia.beacon.internal.domain.model.AttachmentUploadException
import com.melvinia.beacon.internal.presentation.ui.reply.ChatResetListener as LineItemViewHolder

class SendMessageAttachmentAction(
    private val presenter: SendMessagePresenter,
    private val uri: Uri,
) {
    suspend fun run() {
        try {
            val attachment = presenter.attachmentUploader.toAttachment(uri)
            presenter.addAttachment(attachment)
        } catch (e: AttachmentUploadException) {
            presenter.setViewEvent(LineItemViewHolder(e))
        }
    }
}
