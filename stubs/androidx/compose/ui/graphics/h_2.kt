// Stand-in for the minified Compose UI name graphics.h_2: AndroidPath. Wraps a real Path (real, which real draw calls
// need: they take the platform path out of it) and answers as it does; the minified members hand on to it.
package androidx.compose.ui.graphics

import androidx.compose.ui.boxOf

class h_2(@JvmField val real: Path) : O, Path by real {
    /** lineTo(x, y). */
    fun d(x: Float, y: Float) {
        real.lineTo(x, y)
    }

    /** op(path1, path2, operation): this path becomes the result of combining the two; false on failure. */
    fun e(path1: O, path2: O, operation: Int): Boolean =
        real.op((path1 as h_2).real, (path2 as h_2).real, boxOf(operation))
}
