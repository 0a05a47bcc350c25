// Stand-in for the minified Glance name text.d_2: the boxed FontWeight (a value class of Int: 100..900, 400 normal, 700
// bold), as the decompiled code builds it (new d_2(raw)); real() is the library's FontWeight with that value.
package androidx.glance.text

import androidx.compose.ui.boxOf

class d_2(@JvmField val a: Int) {
    fun real(): FontWeight = boxOf(a)

    override fun equals(other: Any?): Boolean = other is d_2 && other.a == a

    override fun hashCode(): Int = a

    override fun toString(): String = real().toString()
}
