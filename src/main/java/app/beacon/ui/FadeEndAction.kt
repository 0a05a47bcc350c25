/*
 * Runs the optional onEnd first, then hides the view: INVISIBLE, keeping its layout space, when
 * visibleAtEnd is true, otherwise GONE.
 */
package app.beacon.ui

import android.view.View

internal class FadeEndAction(
    private val onEnd: (() -> Unit)?,
    private val visibleAtEnd: Boolean,
    private val endView: View
) : () -> Unit {

    override fun invoke() {
        onEnd?.invoke()
        if (visibleAtEnd) {
            ViewUtils.invisible(endView)
        } else {
            ViewUtils.hide(endView)
        }
    }
}
