// Stand-in for the minified Compose UI name node.D_2: LayoutNodeDrawScope, the ContentDrawScope that the decompiled
// draw blocks receive and cast to D_2 (or to the draw scope Z.c_2). Wraps the real scope and is one (by delegation),
// so blocks written against the real DrawScope/ContentDrawScope take it as well. a() is drawContent, d0 is Dp.toPx,
// a_3 the underlying draw scope whose b() is the size.
package androidx.compose.ui.node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.rawLong
import androidx.compose.ui.unit.Dp

class D_2(@JvmField val real: ContentDrawScope) : ContentDrawScope by real, Z.c_2 {
    /** The draw scope under this content scope (itself). */
    val a_3: D_2
        get() = this

    /** drawContent(). */
    fun a() {
        real.drawContent()
    }

    /** The size, packed. */
    fun b(): Long = rawLong(real.size)

    /** Dp.toPx(). */
    fun d0(dp: Float): Float = with(real) { Dp(dp).toPx() }

    companion object {
        /** [scope] as a D_2 (itself when it already is one). */
        @JvmStatic
        fun of(scope: ContentDrawScope): D_2 = scope as? D_2 ?: D_2(scope)
    }
}
