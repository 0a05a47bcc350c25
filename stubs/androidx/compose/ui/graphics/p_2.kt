// Stand-in for the minified Compose UI name graphics.p_2: Brush. Wraps the real Brush (real); a() is applyTo with the
// arguments in the order the decompiled code passes them (alpha, packed size, paint).
package androidx.compose.ui.graphics

import androidx.compose.ui.boxOf

open class p_2(@JvmField val real: Brush) {
    /** applyTo(size, paint, alpha) on the real paint behind [paint]. */
    fun a(alpha: Float, size: Long, paint: N) {
        real.applyTo(boxOf(size), (paint as f_2).paint, alpha)
    }
}
