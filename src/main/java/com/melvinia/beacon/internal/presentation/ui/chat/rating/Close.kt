/*
 * Rating event carrying the RatingAction that onEvent publishes through eventRelay.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

internal data class Close(val output: RatingAction) : RatingFeedbackEvent()
