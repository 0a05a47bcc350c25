package views

import android.view.View
import extensions.focusAndShowKeyboard

object ViewHelpers {

    /** Focuses [view] and shows the keyboard for it. */
    @JvmStatic
    fun requestInputFocus(view: View) {
        view.focusAndShowKeyboard()
    }
}
