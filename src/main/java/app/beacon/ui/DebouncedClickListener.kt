/*
 * Turns each click into a ClickCallbackAction submitted to ClickThrottle; the action always
 * receives the constructor's view, not the clicked one.
 */
package app.beacon.ui

import android.view.View
import util.ClickThrottle

internal class DebouncedClickListener(
    private val throttle: ClickThrottle,
    private val clickAction: (View) -> Unit,
    private val clickedView: View
) : View.OnClickListener {

    override fun onClick(v: View) {
        throttle.submit(ClickCallbackAction(clickAction, clickedView))
    }
}
