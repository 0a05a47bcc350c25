// Stand-in for the minified Compose UI name graphics.u_2: androidx.compose.ui.graphics.Color. The decompiled code
// carries colors as the packed Long (Color.value as bits); u_2 is the boxed form (field a) and its statics are the
// Color companion constants and the *-impl functions, each handed on to the real Color.
package androidx.compose.ui.graphics

class u_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is u_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = i(a)

    /** The real Color (boxed), as a library's local holds it. */
    fun toReal(): Any = Color(a.toULong())

    companion object {
        /** Color.Black. */
        @JvmField
        val b: Long = Color.Black.value.toLong()

        /** Color.White. */
        @JvmField
        val c: Long = Color.White.value.toLong()

        /** Color.Transparent. */
        @JvmField
        val f: Long = Color.Transparent.value.toLong()

        /** Color.Unspecified. */
        @JvmField
        val g: Long = Color.Unspecified.value.toLong()

        /** Color.$stable: the Compose compiler's stability flags for Color (0, stable). */
        @JvmField
        val h: Int = 0

        /** Color.copy(alpha = alpha). */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.equals-impl0: the same packed color. */
        @JvmStatic
        fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

        /** Color.alpha. */
        @JvmStatic
        fun d(color: Long): Float = Color(color.toULong()).alpha

        /** A real Color (boxed) that a library's local holds, as a u_2. */
        @JvmStatic
        fun fromReal(color: Any?): u_2 = u_2((color as Color).value.toLong())

        /** Color.toString. */
        @JvmStatic
        fun i(color: Long): String = Color(color.toULong()).toString()
    }
}
