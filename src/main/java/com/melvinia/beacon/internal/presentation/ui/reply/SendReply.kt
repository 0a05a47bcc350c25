/*
 * Sends a reply through the conversation syncer while the presenter shows a loading state, then
 * replaces that state with the syncer's result. run sets the loading flag and state before
 * SendReplyWork starts, and the work clears the flag once the result arrives.
 */
package com.melvinia.beacon.internal.presentation.ui.reply

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.contactform.Attachment

internal class SendReply(
        private val presenter: ComposeReplyReducer,
        private val subject: String,
        private val body: String,
        private val attachments: List<Attachment>
) {

    class SendReplyWork(
            private val presenter: ComposeReplyReducer,
            private val subject: String,
            private val body: String,
            private val attachments: List<Attachment>
    ) {
        suspend fun work() {
            // The syncer call runs on the presenter's context, and its return value is the view
            // state shown next.
            val state = withContext(presenter.context) { presenter.conversationSyncer.refreshConversation(subject, body, attachments) }

            presenter.loading = false
            presenter.setViewState(state)
        }
    }

    suspend fun run(scope: CoroutineScope) {
        presenter.loading = true
        presenter.setViewState(ReplyLoadingState)
        SendReplyWork(presenter, subject, body, attachments).work()
    }
}
