// Stand-in for the minified Glance name text.e_2: the boxed TextAlign (a value class of Int: 1 left, 2 right, 3 center,
// 4 start, 5 end), as the decompiled code builds it (new e_2(raw)); real() is the library's TextAlign with that value.
package androidx.glance.text

import androidx.compose.ui.boxOf

class e_2(@JvmField val a: Int) {
    fun real(): TextAlign = boxOf(a)

    override fun equals(other: Any?): Boolean = other is e_2 && other.a == a

    override fun hashCode(): Int = a

    override fun toString(): String = real().toString()
}
