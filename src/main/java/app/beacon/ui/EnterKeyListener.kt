/*
 * Runs a callback when a text field reports the configured IME action or, if enterKeyOnly is set,
 * a hardware Enter press, and returns true exactly when it ran.
 */
package app.beacon.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class EnterKeyListener(
    private val imeAction: Int,
    private val enterKeyOnly: Boolean,
    private val callback: () -> Unit
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val isEnterKeyForAction = actionId == imeAction
        // Hardware Enter arrives with IME_NULL on both key down and key up, so matching only
        // ACTION_DOWN runs the callback once per press; a null event never matches.
        val isDefaultEnter = enterKeyOnly &&
                actionId == EditorInfo.IME_NULL &&
                event?.action == KeyEvent.ACTION_DOWN &&
                event.keyCode == KeyEvent.KEYCODE_ENTER
        val consumed = isEnterKeyForAction || isDefaultEnter
        if (consumed) {
            callback.invoke()
        }
        return consumed
    }
}
