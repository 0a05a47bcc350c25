/*
 * Hides the bar each time it is attached and posts a runnable that makes it VISIBLE after 400 ms.
 * Detaching removes that runnable, so a bar detached before the delay ends never shows.
 */
package com.evberio.hey.library.resources.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/**
 * A progress bar that stays hidden after being attached and only shows up after a short delay.
 */
class DelayedProgressBar : ProgressBar {
    private val delayMillis = 400L
    /**
     * Kept in one field so that removeCallbacks can match the exact instance that was posted.
     */
    private val showRunnable = Runnable { show() }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        visibility = View.GONE

        postDelayed(showRunnable, delayMillis)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        removeCallbacks(showRunnable)
    }

    private fun show() {
        visibility = DEFAULT_VISIBILITY
    }

    companion object {
        private const val DEFAULT_VISIBILITY = VISIBLE
    }
}
