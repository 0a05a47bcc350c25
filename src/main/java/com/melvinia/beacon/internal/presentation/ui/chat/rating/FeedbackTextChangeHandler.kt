/*
 * Copies each feedback edit into the read-only field, then dispatches FeedbackTextChanged so the
 * reducer updates counter and submit button.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

import android.text.Editable

internal class FeedbackTextChangeHandler(private val ratingView: ChatRatingView) :
    (Editable) -> Unit {

    override fun invoke(editable: Editable) {
        ratingView.binding.feedbackReadOnly.setText(editable)
        ratingView.getState().dispatch(FeedbackTextChanged(editable.toString()))
    }
}
