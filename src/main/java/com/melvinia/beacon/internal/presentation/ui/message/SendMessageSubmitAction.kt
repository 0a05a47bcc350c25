/*
 * Shows the ready state, then submits the current form field values for the given consumer on the
 * presenter's context. A MissingFieldsState result is merged into the stored form, which is then
 * republished. Any other result is published unchanged.
 */
package com.melvinia.beacon.internal.presentation.ui.message

import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyReady
import kotlinx.coroutines.withContext

internal class SendMessageSubmitAction(
    private val presenter: SendMessagePresenter,
    private val consumer: ContactFormState,
) {
    suspend fun run() {
        presenter.setViewState(LegacyReady.INSTANCE)
        val state = withContext(presenter.context) {
            presenter.contactFormSubmitter.submitContactForm(
                consumer,
                presenter.form.fields.values.toList(),
            )
        }
        when (state) {
            is MissingFieldsState -> {
                val missingFields = state.missingFields
                // The copy keeps the rest of the form, replaces missingFields and sets
                // readyToSubmit from missingFields.isComplete(). Storing it back means a later
                // submit uses the updated form.
                presenter.form = presenter.form.copy(
                    missingFields = missingFields,
                    readyToSubmit = missingFields.isComplete(),
                )
                presenter.setViewState(presenter.form)
            }
            else -> presenter.setViewState(state)
        }
    }
}
