// Stand-in for the minified Compose UI name graphics.vector.e_2: ImageVector.Builder (wrapped: real). The constructor
// is R8's Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
// autoMirror) bridge with the default mask (sizes in dp, color packed); a adds a path filled with a brush, b builds.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.RawValues
import androidx.compose.ui.graphics.Z_2

class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    @JvmField
    val real = RawValues.newDefault(
        ImageVector.Builder::class.java,
        name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask,
    ) as ImageVector.Builder

    /** build(). */
    fun b(): f_2 = f_2(real.build())

    companion object {
        /**
         * builder.addPath(pathData = nodes, fill = fill), every other path attribute default. The nodes may be real
         * PathNodes or the minified ones (m_2, l_2, t_2, i_2.c).
         */
        @JvmStatic
        fun a(builder: e_2, nodes: List<*>, fill: Z_2) {
            builder.real.addPath(pathData = nodes.map(::pathNode), fill = fill.real)
        }

        private fun pathNode(node: Any?): PathNode = when (node) {
            is PathNode -> node
            is m_2 -> node.real
            is l_2 -> node.real
            is t_2 -> node.real
            is i_2 -> PathNode.Close
            else -> throw IllegalArgumentException("Not a path node: $node")
        }
    }
}
