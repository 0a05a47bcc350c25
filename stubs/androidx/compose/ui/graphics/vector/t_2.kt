// Stand-in for the minified Compose UI name graphics.vector.t_2: PathNode.RelativeLineTo(dx, dy) (real).
package androidx.compose.ui.graphics.vector

class t_2(dx: Float, dy: Float) {
    @JvmField
    val real = PathNode.RelativeLineTo(dx, dy)
}
