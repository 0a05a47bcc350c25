// Stand-in for the minified Compose UI name text.font.e_2: FontFamily (a sealed class, so wrapped: real). The statics
// are the FontFamily companion constants: a Default, b SansSerif, c Serif, d Monospace, e Cursive (the generic ones
// are n_2). Equal when the real families are equal.
package androidx.compose.ui.text.font

open class e_2(@JvmField val real: FontFamily) {
    override fun equals(other: Any?): Boolean = other is e_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** FontFamily.Default. */
        @JvmField
        val a = e_2(FontFamily.Default)

        /** FontFamily.SansSerif. */
        @JvmField
        val b = n_2(FontFamily.SansSerif)

        /** FontFamily.Serif. */
        @JvmField
        val c = n_2(FontFamily.Serif)

        /** FontFamily.Monospace. */
        @JvmField
        val d = n_2(FontFamily.Monospace)

        /** FontFamily.Cursive. */
        @JvmField
        val e = n_2(FontFamily.Cursive)

        /** [family] as an e_2 (an n_2 for a generic family), null for null. */
        @JvmStatic
        fun of(family: FontFamily?): e_2? = when (family) {
            null -> null
            is GenericFontFamily -> n_2(family)
            else -> e_2(family)
        }
    }
}
