// Stand-in for the minified Compose UI name graphics.X_2: Shape as the decompiled code declares it. An interface over
// the real Shape, so an X_2 goes to real clip/background/Surface calls as is; of() adapts a real shape.
package androidx.compose.ui.graphics

interface X_2 : Shape {
    companion object {
        /** [shape] as an X_2 (itself when it already is one). */
        @JvmStatic
        fun of(shape: Shape): X_2 = shape as? X_2 ?: ShapeRef(shape)
    }

    private class ShapeRef(private val real: Shape) : X_2, Shape by real {
        override fun equals(other: Any?): Boolean = other is ShapeRef && other.real == real

        override fun hashCode(): Int = real.hashCode()

        override fun toString(): String = real.toString()
    }
}
