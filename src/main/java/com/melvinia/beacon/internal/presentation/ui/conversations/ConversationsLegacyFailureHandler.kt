/*
 * Exception callback that reports an exception to the presenter as a legacy failure view state
 * rather than an error view state.
 */
package com.melvinia.beacon.internal.presentation.ui.conversations

import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyFailure

class ConversationsLegacyFailureHandler(
    private val presenter: ConversationsPresenter,
) : (Exception) -> Unit {
    override fun invoke(throwable: Exception) {
        presenter.setViewState(LegacyFailure(throwable))
    }
}
