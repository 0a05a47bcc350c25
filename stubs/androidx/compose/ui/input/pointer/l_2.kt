// Stand-in for the minified Compose UI name input.pointer.l_2: PointerEventKt; a is changedToDownIgnoreConsumed, c is
// changedToUpIgnoreConsumed.
package androidx.compose.ui.input.pointer

object l_2 {
    @JvmStatic
    fun a(change: n_2): Boolean = change.real.changedToDownIgnoreConsumed()

    @JvmStatic
    fun c(change: n_2): Boolean = change.real.changedToUpIgnoreConsumed()
}
