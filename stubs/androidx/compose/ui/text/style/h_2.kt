// Stand-in for the minified Compose UI name text.style.h_2: TextAlign (a value class over an Int); a is
// TextAlign.equals-impl0.
package androidx.compose.ui.text.style

import androidx.compose.ui.boxOf

object h_2 {
    /** TextAlign.equals-impl0. */
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = boxOf<TextAlign>(first) == boxOf<TextAlign>(second)
}
