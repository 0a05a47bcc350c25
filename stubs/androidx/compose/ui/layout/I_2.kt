// Stand-in for the minified Compose UI name layout.I_2: MeasureScope; the static z is layout$default(scope, width,
// height, placementBlock) with no alignment lines.
package androidx.compose.ui.layout

import androidx.compose.ui.node.M

interface I_2 : MeasureScope, M {
    companion object {
        /** scope.layout(width, height) { placementBlock(this) }. */
        @JvmStatic
        fun z(scope: I_2, width: Int, height: Int, placementBlock: (Any?) -> Any?): H_2 {
            val result = scope.layout(width, height) { placementBlock(this) }
            return object : H_2, MeasureResult by result {}
        }
    }
}
