package util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows the soft keyboard for this view. */
fun View.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
