package com.melvinia.beacon.internal.presentation.ui.chat.rating

import android.view.View

/**
 * While the rating panel shows, keeps the chat history anchored at its bottom: when the list
 * gets shorter (the panel grows over it) the list is scrolled by the height it lost, so the last
 * messages stay in view.
 */
internal class RatingLayoutChangeListener(private val ratingView: ChatRatingView) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val lost = oldBottom - bottom
        if (lost > 0) {
            ratingView.binding.historyRecycler.scrollBy(0, lost)
        }
    }
}
