/*
 * Shows the ready state, then loads the attachment state for the fixed argument 1 and publishes
 * whatever state comes back.
 */
package com.melvinia.beacon.internal.presentation.ui.conversations

import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyReady

class ConversationsLoadAction(private val presenter: ConversationsPresenter) {

    suspend fun run() {
        presenter.setViewState(LegacyReady.INSTANCE)
        val state = presenter.attachmentStateLoader.loadAttachmentState(1)
        presenter.setViewState(state)
    }
}
