/*
 * Converts a picked Uri into an attachment and hands it to the presenter; an
 * AttachmentUploadException from either step is reported as an event instead.
 */
package com.melvinia.beacon.internal.presentation.ui.reply

import android.net.Uri
import com.melvinia.beacon.internal.domain.model.AttachmentUploadException
import kotlinx.coroutines.CoroutineScope
import app.contactform.Attachment

internal class UploadAttachment(
        private val presenter: ComposeReplyReducer,
        private val uri: Uri
) {

    suspend fun run(scope: CoroutineScope) {
        try {
            val attachment: Attachment = presenter.threadSyncer.toAttachment(uri)
            presenter.handleAction(attachment)
        } catch (error: AttachmentUploadException) {
            presenter.sendEvent(ChatResetListener(error))
        }
    }
}
