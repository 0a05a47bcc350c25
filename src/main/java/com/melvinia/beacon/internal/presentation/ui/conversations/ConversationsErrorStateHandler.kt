/*
 * Exception callback that wraps the exception it receives in an error view state and publishes it
 * through the presenter.
 */
package com.melvinia.beacon.internal.presentation.ui.conversations

import com.melvinia.beacon.internal.presentation.mvi.legacy.ErrorViewState

class ConversationsErrorStateHandler(private val presenter: ConversationsPresenter) :
    (Exception) -> Unit {

    override fun invoke(throwable: Exception) {
        presenter.setViewState(ErrorViewState(throwable))
    }
}
