/*
 * Runs at the end of an animation to hide its target: INVISIBLE when visible is true, GONE
 * otherwise.
 */
package app.beacon.ui

import android.view.View

internal class VisibilityToggleAction(
    private val visible: Boolean,
    private val targetView: View
) : () -> Unit {

    override fun invoke() {
        if (visible) {
            ViewUtils.invisible(targetView)
        } else {
            ViewUtils.hide(targetView)
        }
    }
}
