/*
 * Downloads an attachment by id and branches on the outcome. A failure posts a resolved bot
 * message, and a success runs event reduction again.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import app.core2.AttachmentDownloadResult
import com.melvinia.beacon.ui.R

internal suspend fun ChatReducer.handleAttachmentResult(attachmentId: String) {
    when (eventDownloader.downloadEvent(attachmentId)) {
        AttachmentDownloadResult.Failure -> {
            val stringResolver = botStore.stringResolver
            botStore.emit(
                stringResolver.resolve(
                    R.string.hs_beacon_email_not_valid,
                    stringResolver.config.emailValidationLabel,
                    "Please use a valid email address"
                )
            )
        }
        // Event reduction is re-run with attachmentIgnored set to true, so this pass is told to
        // leave attachments aside.
        AttachmentDownloadResult.Success ->
            reduceEvent(attachmentIgnored = true)
    }
}
