// Stand-in for androidx.core.graphics.PathParser.PathDataNode under the name the decompiled path parser in
// androidx.transition.r_2 (q, r, s) uses: a command letter with its numbers. The real node's constructors are
// package-private, so they are reached by reflection; nodesToPath hands on to PathParser.nodesToPath.
package pathparser

import android.graphics.Path
import androidx.core.graphics.PathParser

class PathNode private constructor(@JvmField val real: PathParser.PathDataNode) {

    /** PathDataNode(type, params). */
    constructor(type: Char, params: FloatArray) : this(byArgs.newInstance(type, params))

    /** PathDataNode(other): a deep copy. */
    constructor(other: PathNode) : this(byCopy.newInstance(other.real))

    companion object {
        private val byArgs = PathParser.PathDataNode::class.java
            .getDeclaredConstructor(Char::class.javaPrimitiveType, FloatArray::class.java)
            .apply { isAccessible = true }

        private val byCopy = PathParser.PathDataNode::class.java
            .getDeclaredConstructor(PathParser.PathDataNode::class.java)
            .apply { isAccessible = true }

        /** PathParser.nodesToPath: draws the nodes into [path]. */
        @JvmStatic
        fun nodesToPath(nodes: Array<PathNode>, path: Path) {
            PathParser.nodesToPath(Array(nodes.size) { nodes[it].real }, path)
        }
    }
}
