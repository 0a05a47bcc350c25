/*
 * Turns raw touches on a rating button into a press-and-hold animation plus a click. Holding for
 * 400 ms plays the shared Lottie animation forward. Moving 100 px, or a cancel, plays it backward,
 * and lifting the finger plays it to the end and calls performClick. Every event returns true, so
 * the button keeps receiving the whole gesture.
 */
package com.melvinia.beacon.internal.presentation.ui.article.rating

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

internal class RatingTouchListener(private val animator: RatingAnimator) : View.OnTouchListener {

    /**
     * touchActive marks a finger still down, clickPending marks a gesture still able to click, and
     * pressedState marks a hold animation that has started.
     */
    private var touchActive = false
    private var clickPending = false
    private var pressedState = false

    private var downX = 0f
    private var downY = 0f

    private val handler = Handler()

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        var status: Boolean

        val animation = animator.animation

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                status = true

                downX = event.x
                downY = event.y

                touchActive = true
                animator.isPressed = true
                clickPending = true

                // This runnable is never removed; it checks touchActive, so a press released
                // within 400 ms does nothing here.
                handler.postDelayed({
                    // A press held down starts playing the animation forward
                    if (touchActive && !pressedState) {
                        pressedState = true
                        animation.speed = 1f
                        animation.playAnimation()
                    }
                }, 400L)
            }

            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                val deltaX = abs(event.x - downX)
                val deltaY = abs(event.y - downY)

                // A cancel, or a move of 100px or more, aborts the press
                if (event.actionMasked == MotionEvent.ACTION_CANCEL || deltaX >= 100f || deltaY >= 100f) {
                    clickPending = false
                    touchActive = false
                    status = true
                    animator.isPressed = false

                    // Reverses only an animation that the hold started: the range is capped at the
                    // current progress and the speed is set to -1, so it plays back to 0.
                    if (pressedState) {
                        pressedState = false
                        animation.repeatCount = 0
                        animation.speed = -1f
                        val progress = animation.progress

                        animation.setMinAndMaxProgress(0f, progress)

                        animation.playAnimation()
                    }
                } else {
                    status = true
                }
            }

            MotionEvent.ACTION_UP -> {
                status = true
                touchActive = false
                animator.isPressed = false
                pressedState = false

                // Plays from the current progress up to 1, so a quick tap plays the whole
                // animation and a hold finishes from where it stopped.
                if (clickPending) {
                    animation.repeatCount = 0
                    animation.speed = 1f
                    val progress = animation.progress
                    animation.setMinAndMaxProgress(progress, 1f)
                    animation.playAnimation()

                    view.performClick()
                }
            }

            else -> {
                status = true
            }
        }

        return status
    }
}
