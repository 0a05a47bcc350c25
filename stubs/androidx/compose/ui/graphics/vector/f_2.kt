// Stand-in for the minified Compose UI name graphics.vector.f_2: ImageVector (a final class with an internal
// constructor, so wrapped: real), as e_2.b builds it.
package androidx.compose.ui.graphics.vector

class f_2(@JvmField val real: ImageVector) {
    override fun equals(other: Any?): Boolean = other is f_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.name
}
