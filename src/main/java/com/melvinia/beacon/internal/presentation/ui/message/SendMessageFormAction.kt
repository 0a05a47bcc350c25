/*
 * Shows the ready state, builds the prefilled form on the presenter's context, stores it and
 * publishes it. Any throwable along the way is published as SendMessageFailure.
 */
package com.melvinia.beacon.internal.presentation.ui.message

import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyReady
import kotlinx.coroutines.withContext

class SendMessageFormAction(private val presenter: SendMessagePresenter) {

    suspend fun run() {
        try {
            presenter.setViewState(LegacyReady.INSTANCE)
            // The form is stored on the presenter before it is published, so a later submit reads
            // this same form.
            presenter.form = withContext(presenter.context) {
                presenter.formProvider.buildPrefilledState()
            }
            presenter.setViewState(presenter.form)
        } catch (e: Throwable) {
            presenter.setViewState(SendMessageFailure(e))
        }
    }
}
