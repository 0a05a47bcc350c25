/*
 * Adapts the three TextWatcher events to optional lambdas and forwards each event's arguments
 * unchanged to the matching one. A null lambda makes that event a no-op, so a caller can listen to
 * only the events it needs, as ViewUtils.bindTextWatcher does with afterTextChanged alone.
 */
package app.beacon.ui

import android.text.Editable
import android.text.TextWatcher

internal class CallbackTextWatcher(
    private val beforeTextChangedCallback: ((CharSequence, Int, Int, Int) -> Unit)?,
    private val onTextChangedCallback: ((CharSequence, Int, Int, Int) -> Unit)?,
    private val afterTextChangedCallback: ((Editable) -> Unit)?
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        afterTextChangedCallback?.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeTextChangedCallback?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onTextChangedCallback?.invoke(s, start, before, count)
    }
}
