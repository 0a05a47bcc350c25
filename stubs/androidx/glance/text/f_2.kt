// Stand-in for the minified Glance name text.f_2: the boxed TextDecoration (a value class of Int: 0 none, 1 underline,
// 2 line through), as the decompiled code builds it (new f_2(raw)); real() is the library's TextDecoration with that
// value.
package androidx.glance.text

import androidx.compose.ui.boxOf

class f_2(@JvmField val a: Int) {
    fun real(): TextDecoration = boxOf(a)

    override fun equals(other: Any?): Boolean = other is f_2 && other.a == a

    override fun hashCode(): Int = a

    override fun toString(): String = real().toString()
}
