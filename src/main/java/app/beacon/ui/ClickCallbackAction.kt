/*
 * Binds a click callback to a fixed view as a no-argument function, which DebouncedClickListener
 * hands to ClickThrottle.
 */
package app.beacon.ui

import android.view.View

internal class ClickCallbackAction(
    private val clickCallback: (View) -> Unit,
    private val clickedView: View
) : () -> Unit {

    override fun invoke() {
        clickCallback.invoke(clickedView)
    }
}
