// Stand-in for the minified Compose UI name graphics.U_2: ReusableGraphicsLayerScope, the scope object a graphicsLayer
// block receives. Wraps the real scope (and is one, by delegation); the minified setters and the size field hand on
// to it. Value-class arguments arrive raw (TransformOrigin packed in a Long).
package androidx.compose.ui.graphics

import androidx.compose.ui.boxOf
import androidx.compose.ui.rawLong

class U_2(@JvmField val real: GraphicsLayerScope) : D_2, GraphicsLayerScope by real {
    /** size, packed. */
    val r: Long
        get() = rawLong(real.size)

    /** alpha = value. */
    fun a(alpha: Float) {
        real.alpha = alpha
    }

    /** scaleY = value. */
    fun i(scaleY: Float) {
        real.scaleY = scaleY
    }

    /** transformOrigin = value (packed). */
    fun s(transformOrigin: Long) {
        real.transformOrigin = boxOf(transformOrigin)
    }

    /** translationY = value. */
    fun y(translationY: Float) {
        real.translationY = translationY
    }
}
