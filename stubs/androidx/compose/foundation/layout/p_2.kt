// Stand-in for the minified Compose foundation name layout.p_2: BoxScopeInstance, with its members under their
// minified names (a = matchParentSize, b = align); the modifiers are the library's own (BoxScopeInstance).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.q2
import androidx.compose.ui.q_2

class p_2 private constructor() : BoxScope by LayoutAccess.boxScope() {
    /** matchParentSize(). */
    fun a(modifier: Modifier): q_2 = modifier.matchParentSize().q2()

    /** align(alignment). */
    fun b(modifier: Modifier, alignment: Alignment): q_2 = modifier.align(alignment).q2()

    companion object {
        @JvmField
        val a = p_2()
    }
}
