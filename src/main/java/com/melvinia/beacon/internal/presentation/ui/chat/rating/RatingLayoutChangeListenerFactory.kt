/*
 * Builds a new RatingLayoutChangeListener bound to the given rating view each time it is invoked.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

import android.view.View

internal class RatingLayoutChangeListenerFactory(private val ratingView: ChatRatingView) :
    (() -> View.OnLayoutChangeListener) {

    override fun invoke(): View.OnLayoutChangeListener {
        return RatingLayoutChangeListener(ratingView)
    }
}
