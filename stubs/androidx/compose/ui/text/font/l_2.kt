// Stand-in for the minified Compose UI name text.font.l_2: FontWeight. Wraps the real FontWeight (a final class);
// the statics are the FontWeight constants the app uses.
package androidx.compose.ui.text.font

class l_2(@JvmField val real: FontWeight) {
    override fun equals(other: Any?): Boolean = other is l_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** FontWeight.Normal (W400). */
        @JvmField
        val c = l_2(FontWeight.Normal)

        /** FontWeight.Medium (W500). */
        @JvmField
        val d = l_2(FontWeight.Medium)

        /** FontWeight.SemiBold (W600). */
        @JvmField
        val e = l_2(FontWeight.SemiBold)

        /** FontWeight.Bold (W700). */
        @JvmField
        val f = l_2(FontWeight.Bold)

        /** [weight] as an l_2, null for null. */
        @JvmStatic
        fun of(weight: FontWeight?): l_2? = weight?.let(::l_2)
    }
}
