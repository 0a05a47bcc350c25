// Stand-in for the minified Compose UI name layout.k_2: IntrinsicMeasurable, as the app's measure policy calls it. An
// interface over the real one; the minified intrinsic queries hand on to the real ones.
package androidx.compose.ui.layout

interface k_2 : IntrinsicMeasurable {
    /** minIntrinsicWidth(height). */
    fun h0(height: Int): Int = minIntrinsicWidth(height)

    /** maxIntrinsicWidth(height). */
    fun w(height: Int): Int = maxIntrinsicWidth(height)

    /** minIntrinsicHeight(width). */
    fun c(width: Int): Int = minIntrinsicHeight(width)

    /** maxIntrinsicHeight(width). */
    fun y(width: Int): Int = maxIntrinsicHeight(width)
}
