// Stand-in for the minified Compose UI name focus.p_2: FocusRequester (a final class, so wrapped: real); b is
// requestFocus().
package androidx.compose.ui.focus

class p_2 {
    @JvmField
    val real = FocusRequester()

    /** requestFocus(). */
    fun b() {
        real.requestFocus()
    }
}
