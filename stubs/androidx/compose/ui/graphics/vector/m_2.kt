// Stand-in for the minified Compose UI name graphics.vector.m_2: PathNode.MoveTo(x, y) (real).
package androidx.compose.ui.graphics.vector

class m_2(x: Float, y: Float) {
    @JvmField
    val real = PathNode.MoveTo(x, y)
}
