// Stand-in for the minified Compose UI name layout.s_2: the single-child measure policy interface the app implements
// (measure and the four intrinsic queries over one measurable), under R8's names.
package androidx.compose.ui.layout

import androidx.compose.ui.node.M

interface s_2 {
    /** minIntrinsicWidth(measurable, height). */
    fun d(intrinsicMeasureScope: M, measurable: k_2, height: Int): Int

    /** maxIntrinsicWidth(measurable, height). */
    fun e(intrinsicMeasureScope: M, measurable: k_2, height: Int): Int

    /** minIntrinsicHeight(measurable, width). */
    fun f(intrinsicMeasureScope: M, measurable: k_2, width: Int): Int

    /** maxIntrinsicHeight(measurable, width). */
    fun g(intrinsicMeasureScope: M, measurable: k_2, width: Int): Int

    /** measure(measurable, constraints), constraints packed. */
    fun i(measureScope: I_2, measurable: F_2, constraints: Long): H_2
}
