// Stand-in for the minified Glance name text.b_2: FontFamily as the decompiled Java code types it, holding the real
// family; b, c, d and e are the generic families (Serif, SansSerif, Monospace, Cursive).
package androidx.glance.text

class b_2(@JvmField val real: FontFamily) {
    override fun equals(other: Any?): Boolean = other is b_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** FontFamily.Serif. */
        @JvmField
        val b = b_2(FontFamily.Serif)

        /** FontFamily.SansSerif. */
        @JvmField
        val c = b_2(FontFamily.SansSerif)

        /** FontFamily.Monospace. */
        @JvmField
        val d = b_2(FontFamily.Monospace)

        /** FontFamily.Cursive. */
        @JvmField
        val e = b_2(FontFamily.Cursive)
    }
}
