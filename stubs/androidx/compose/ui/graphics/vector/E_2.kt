// Stand-in for the minified Compose UI name graphics.vector.E_2: VectorKt; a is EmptyPath (the empty path data).
package androidx.compose.ui.graphics.vector

object E_2 {
    @JvmField
    val a: List<PathNode> = EmptyPath
}
