/*
 * Adapts the presenter to an exception callback that publishes any exception it receives as an
 * error view state.
 */
package com.melvinia.beacon.internal.presentation.ui.conversations

import com.melvinia.beacon.internal.presentation.mvi.legacy.ErrorViewState

class ConversationsErrorHandler(private val presenter: ConversationsPresenter) : (Exception) -> Unit {
    override fun invoke(throwable: Exception) {
        presenter.setViewState(ErrorViewState(throwable))
    }
}
