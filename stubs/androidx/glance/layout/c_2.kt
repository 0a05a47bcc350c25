// Stand-in for the minified Glance name layout.c_2: Alignment as the decompiled code types it (Java fields), holding
// the real Alignment; e is Alignment.Center and f Alignment.TopStart, the two the widgets use.
package androidx.glance.layout

class c_2(@JvmField val real: Alignment) {
    override fun equals(other: Any?): Boolean = other is c_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** Alignment.Center. */
        @JvmField
        val e = c_2(Alignment.Center)

        /** Alignment.TopStart. */
        @JvmField
        val f = c_2(Alignment.TopStart)
    }
}
