// Stand-in for the minified Compose UI name text.font.j_2: FontStyle (a value class over an Int: 0 normal, 1 italic).
// An instance is the boxed form (field a the raw value); the static a is FontStyle.equals-impl0.
package androidx.compose.ui.text.font

class j_2(@JvmField val a: Int) {
    /** The real FontStyle. */
    val real: FontStyle
        get() = FontStyle(a)

    override fun equals(other: Any?): Boolean = other is j_2 && other.a == a

    override fun hashCode(): Int = a

    override fun toString(): String = real.toString()

    companion object {
        /** FontStyle.equals-impl0. */
        @JvmStatic
        fun a(first: Int, second: Int): Boolean = FontStyle(first) == FontStyle(second)
    }
}
