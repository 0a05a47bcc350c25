/*
 * Wraps a no-argument callback as an animator listener that runs it when the animation ends and
 * when it is canceled; the mode value selects a branch, but both branches make the same call.
 */
package app.beacon.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class AnimatorCallbackListener(
    private val callback: () -> Unit,
    private val mode: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                callback()
            }
            else -> {
                callback()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            0 -> {
                callback()
            }
            else -> {
                callback()
            }
        }
    }
}
