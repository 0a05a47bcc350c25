// Stand-in for the minified Compose UI name semantics.i_2: ScrollAxisRange, with its fields under R8's names
// (a value, b maxValue, c reverseScrolling) over the real one.
package androidx.compose.ui.semantics

class i_2(@JvmField val real: ScrollAxisRange) {
    @JvmField
    val a: () -> Float = real.value

    @JvmField
    val b: () -> Float = real.maxValue

    @JvmField
    val c: Boolean = real.reverseScrolling
}
