/*
 * Shows an empty view state, then loads the attachment state for the given conversation id and
 * publishes it through the presenter.
 */
package com.melvinia.beacon.internal.presentation.ui.conversations

import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyEmpty

class ConversationsDetailAction(private val presenter: ConversationsPresenter, private val conversationId: Int) {

    suspend fun run() {
        presenter.setViewState(LegacyEmpty.INSTANCE)
        val state = presenter.attachmentStateLoader.loadAttachmentState(conversationId)
        presenter.setViewState(state)
    }
}
