/*
 * Builds a new RatingScrollStateListener for the given rating view on every call.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

internal class RatingScrollListenerFactory(private val ratingView: ChatRatingView) :
    (() -> RatingScrollStateListener) {

    override fun invoke(): RatingScrollStateListener {
        return RatingScrollStateListener(ratingView)
    }
}
