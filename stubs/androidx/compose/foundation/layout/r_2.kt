// Stand-in for the minified Compose foundation name layout.r_2: BoxWithConstraintsScopeImpl, the scope of
// BoxWithConstraints content: the incoming constraints (field b, the packed Constraints) and the maximum size in Dp
// (c = maxHeight, d = maxWidth, raw floats), resolved with the density of the measure pass. Also a BoxScope.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class r_2(private val density: Density, @JvmField val b: Long) : BoxWithConstraintsScope, BoxScope by LayoutAccess.boxScope() {
    override val constraints: Constraints
        get() = Constraints(b)

    override val minWidth: Dp
        get() = with(density) { constraints.minWidth.toDp() }

    override val maxWidth: Dp
        get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }

    override val minHeight: Dp
        get() = with(density) { constraints.minHeight.toDp() }

    override val maxHeight: Dp
        get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }

    /** maxHeight. */
    fun c(): Float = maxHeight.value

    /** maxWidth. */
    fun d(): Float = maxWidth.value
}
