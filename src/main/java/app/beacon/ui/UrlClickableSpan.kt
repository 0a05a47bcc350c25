/*
 * Passes the wrapped URLSpan's url to an optional callback on click; with a null callback a click
 * does nothing.
 */
package app.beacon.ui

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

internal class UrlClickableSpan(
    private val onUrlClick: ((String) -> Unit)?,
    private val span: URLSpan
) : ClickableSpan() {
    override fun onClick(view: View) {
        onUrlClick?.invoke(span.url)
    }
}
