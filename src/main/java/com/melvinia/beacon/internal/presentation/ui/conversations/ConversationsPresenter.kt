package com.melvinia.beacon.internal.presentation.ui.conversations

import app.action.Login
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.internal.presentation.mvi.legacy.MviPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messages.state.AttachmentStateLoader
import beacon.store.SessionStore

/**
 * The presenter of the previous conversations: loads the list of the identified user, or, after
 * they give their email (Login), stores it and loads theirs. A failing load shows the error state.
 */
class ConversationsPresenter internal constructor(
    internal val attachmentStateLoader: AttachmentStateLoader,
    internal val datastore: SessionStore,
    private val scope: CoroutineScope
) : MviPresenter() {

    /** The loader and the store the email query works with. */
    internal val conversationsUseCase: ConversationsPresenter get() = this

    internal val conversationsLoader: AttachmentStateLoader get() = attachmentStateLoader

    override fun handleAction(action: Any, viewState: LegacyState) {
        scope.launch {
            when (action) {
                is Login -> ConversationsSafeAction(
                    { ConversationsQueryAction(this@ConversationsPresenter, action.email).run() },
                    ConversationsLegacyFailureHandler(this@ConversationsPresenter)
                ).run()
                else -> ConversationsSafeAction(
                    { ConversationsLoadAction(this@ConversationsPresenter).run() },
                    ConversationsErrorHandler(this@ConversationsPresenter)
                ).run()
            }
        }
    }
}
