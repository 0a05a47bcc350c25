// Stand-in for the minified Compose UI name graphics.vector.l_2: PathNode.LineTo(x, y) (real).
package androidx.compose.ui.graphics.vector

class l_2(x: Float, y: Float) {
    @JvmField
    val real = PathNode.LineTo(x, y)
}
