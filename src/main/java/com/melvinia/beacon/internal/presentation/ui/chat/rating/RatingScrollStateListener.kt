/*
 * Tracks RecyclerView scroll state in an AtomicInteger and adds each vertical delta to the rating
 * view's shared counter while the list is not idle.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicInteger

internal class RatingScrollStateListener(private val ratingView: ChatRatingView) :
    RecyclerView.OnScrollListener() {

    private val scrollState = AtomicInteger(RecyclerView.SCROLL_STATE_IDLE)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        with(scrollState) {
            // Any change out of IDLE is taken first; the when then returns DRAGGING or SETTLING to
            // IDLE, and moves DRAGGING to SETTLING on a fling.
            compareAndSet(RecyclerView.SCROLL_STATE_IDLE, newState)

            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    compareAndSet(RecyclerView.SCROLL_STATE_SETTLING, newState) ||
                            compareAndSet(RecyclerView.SCROLL_STATE_DRAGGING, newState)
                }
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    compareAndSet(RecyclerView.SCROLL_STATE_DRAGGING, newState)
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> compareAndSet(
                    RecyclerView.SCROLL_STATE_IDLE,
                    newState
                )
                else -> {}
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only scrolls caused by the user or a fling are counted
        if (scrollState.get() != RecyclerView.SCROLL_STATE_IDLE) {
            // Example: a dy of 30 while dragging adds 30, and a dy of -12 subtracts 12.
            ratingView.counter.getAndAdd(dy)
        }
    }
}
