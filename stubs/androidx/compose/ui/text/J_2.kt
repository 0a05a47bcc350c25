// Stand-in for the minified Compose UI name text.J_2: TextRange (a value class over a packed Long). An instance is the
// boxed form (field a the packed range); the statics are the *-impl functions.
package androidx.compose.ui.text

import androidx.compose.ui.boxOf

class J_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is J_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = boxOf<TextRange>(a).toString()

    companion object {
        /** TextRange.equals-impl0. */
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = boxOf<TextRange>(first) == boxOf<TextRange>(second)

        /** TextRange.length. */
        @JvmStatic
        fun c(range: Long): Int = boxOf<TextRange>(range).length

        /** TextRange.max. */
        @JvmStatic
        fun d(range: Long): Int = boxOf<TextRange>(range).max

        /** TextRange.min. */
        @JvmStatic
        fun e(range: Long): Int = boxOf<TextRange>(range).min
    }
}
