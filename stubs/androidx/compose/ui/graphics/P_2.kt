// Stand-in for the minified Compose UI name graphics.P_2: PathEffect.Companion (a = dashPathEffect with phase 0).
package androidx.compose.ui.graphics

object P_2 {
    /** PathEffect.dashPathEffect(intervals). */
    @JvmStatic
    fun a(intervals: FloatArray): i_2 = i_2(PathEffect.dashPathEffect(intervals))
}
