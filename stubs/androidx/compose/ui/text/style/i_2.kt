// Stand-in for the minified Compose UI name text.style.i_2: TextDecoration. Wraps the real TextDecoration; the statics
// are its companion constants b None, c Underline, d LineThrough.
package androidx.compose.ui.text.style

class i_2(@JvmField val real: TextDecoration) {
    override fun equals(other: Any?): Boolean = other is i_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** TextDecoration.None. */
        @JvmField
        val b = i_2(TextDecoration.None)

        /** TextDecoration.Underline. */
        @JvmField
        val c = i_2(TextDecoration.Underline)

        /** TextDecoration.LineThrough. */
        @JvmField
        val d = i_2(TextDecoration.LineThrough)

        /** [decoration] as an i_2, null for null. */
        @JvmStatic
        fun of(decoration: TextDecoration?): i_2? = decoration?.let(::i_2)
    }
}
