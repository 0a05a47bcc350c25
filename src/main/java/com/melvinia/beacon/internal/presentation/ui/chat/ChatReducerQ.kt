/*
 * Retries an attachment. On a FULL_PAGE batch it re-uploads by id and emits
 * AttachmentUploadStarted, and on PARTIAL_PAGE it emits ChatHeaderSecondAction instead.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import app.chat3.AgentChatItem as PickedBatch
import timber.log.Timber

internal suspend fun ChatReducer.retryAttachment(attachmentId: String) {
    try {
        runCatching {
            val nextAction = when (chatEventFilter.pickEventBatch(viewState().events)) {
                PickedBatch.FULL_PAGE -> {
                    chatRepository.uploadEvent(attachmentId)
                    AttachmentUploadStarted
                }
                PickedBatch.PARTIAL_PAGE -> ChatHeaderSecondAction
            }
            emit(nextAction)
        }.onFailure { e ->
            Timber.e(e, "Couldn't send attachment with id: $attachmentId. Reason: ${e.message}")
        }
    } finally {
        // Failures inside runCatching are only logged, and AttachmentUploadDone is emitted here on
        // every path, even after a failure.
        emit(AttachmentUploadDone)
    }
}
