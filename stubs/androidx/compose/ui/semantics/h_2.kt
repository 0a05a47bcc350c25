// Stand-in for the minified Compose UI name semantics.h_2: Role, boxed (a value class over an Int whose constructor is
// private): h_2(0) is Role.Button. real is the real Role.
package androidx.compose.ui.semantics

import androidx.compose.ui.boxOf

class h_2(@JvmField val a: Int) {
    val real: Role
        get() = boxOf(a)

    override fun equals(other: Any?): Boolean = other is h_2 && other.a == a

    override fun hashCode(): Int = a

    override fun toString(): String = real.toString()
}
