/*
 * Rating state carrying an optional feedback string and no other fields.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

internal data class SendRating(val feedback: String?) : RatingState()
