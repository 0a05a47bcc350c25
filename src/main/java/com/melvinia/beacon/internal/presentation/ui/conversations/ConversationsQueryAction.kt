/*
 * Handles a submitted query by showing the ready state and then publishing one resulting state. A
 * blank query gives the empty-query state. A query accepted by the a_2.i check is saved to the
 * datastore, then the first page is reloaded. Any other query gives the invalid-query state.
 */
package com.melvinia.beacon.internal.presentation.ui.conversations

import action.EmptyQueryState
import action.InvalidQueryState
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyReady
import beacon.store.SessionStore as UserDatastore

class ConversationsQueryAction(
    private val presenter: ConversationsPresenter,
    private val query: String,
) {
    suspend fun run() {
        presenter.setViewState(LegacyReady.INSTANCE)

        val conversationsUseCase = presenter.conversationsUseCase

        val newState = when {
            // Checked first, so whitespace-only input such as "  " never reaches the a_2.i check.
            query.isBlank() -> EmptyQueryState
            kotlin.coroutines.intrinsics.a_2.i(query) -> {
                // store the accepted query, then reload the first page
                (conversationsUseCase.datastore as UserDatastore).saveEmail(query)
                conversationsUseCase.conversationsLoader.loadAttachmentState(1)
            }
            else -> InvalidQueryState
        }
        presenter.setViewState(newState)
    }
}
