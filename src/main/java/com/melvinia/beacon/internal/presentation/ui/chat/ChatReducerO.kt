/*
 * Downloads an attachment event and emits AttachmentSaved with the local Uri on success. Any other
 * result emits AttachmentFailed.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import app.core2.AttachmentDownloadSuccess
import model.AttachmentEvent2

internal suspend fun ChatReducer.handleDownload(event: AttachmentEvent2) {

    emit(
        when (val result = attachmentRepository.downloadEvent(event)) {
            is AttachmentDownloadSuccess ->
                AttachmentSaved(result.localUri)

            else ->
                AttachmentFailed
        }
    )
}
