// Stand-in for the minified Glance name text.c_2: the boxed FontStyle (a value class of Int: 0 normal, 1 italic), as
// the decompiled code builds it (new c_2(raw)); real() is the library's FontStyle with that value.
package androidx.glance.text

import androidx.compose.ui.boxOf

class c_2(@JvmField val a: Int) {
    fun real(): FontStyle = boxOf(a)

    override fun equals(other: Any?): Boolean = other is c_2 && other.a == a

    override fun hashCode(): Int = a

    override fun toString(): String = real().toString()
}
