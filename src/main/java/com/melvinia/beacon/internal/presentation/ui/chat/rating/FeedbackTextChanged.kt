/*
 * Rating state carrying the current feedback text, which may be null.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

internal data class FeedbackTextChanged(val feedback: String?) : RatingState()
