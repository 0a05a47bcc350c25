// Stand-in for the minified Compose UI name b_2: Alignment.Companion, the alignment constants the decompiled layouts
// use. Two-dimensional ones are e_2 (real BiasAlignment by delegation), vertical ones d_2, horizontal ones the real
// Alignment.Horizontal.
package androidx.compose.ui

object b_2 {
    /** Alignment.TopStart. */
    @JvmField
    val a = e_2(Alignment.TopStart)

    /** Alignment.TopCenter. */
    @JvmField
    val b = e_2(Alignment.TopCenter)

    /** Alignment.CenterStart. */
    @JvmField
    val d = e_2(Alignment.CenterStart)

    /** Alignment.Center. */
    @JvmField
    val e = e_2(Alignment.Center)

    /** Alignment.CenterEnd. */
    @JvmField
    val f = e_2(Alignment.CenterEnd)

    /** Alignment.BottomCenter. */
    @JvmField
    val h = e_2(Alignment.BottomCenter)

    /** Alignment.Top. */
    @JvmField
    val j: d_2 = vertical(Alignment.Top)

    /** Alignment.CenterVertically. */
    @JvmField
    val k: d_2 = vertical(Alignment.CenterVertically)

    /** Alignment.Bottom. */
    @JvmField
    val l: d_2 = vertical(Alignment.Bottom)

    /** Alignment.Start. */
    @JvmField
    val m: Alignment.Horizontal = Alignment.Start

    /** Alignment.CenterHorizontally. */
    @JvmField
    val n: Alignment.Horizontal = Alignment.CenterHorizontally

    private fun vertical(real: Alignment.Vertical): d_2 = VerticalRef(real)

    private class VerticalRef(private val real: Alignment.Vertical) : d_2 {
        override fun a(size: Int, space: Int): Int = real.align(size, space)

        override fun equals(other: Any?): Boolean = other is VerticalRef && other.real == real

        override fun hashCode(): Int = real.hashCode()

        override fun toString(): String = real.toString()
    }
}
