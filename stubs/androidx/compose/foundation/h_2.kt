// Stand-in for the minified Compose foundation name h_2: BorderStroke as the decompiled Java code types it (fields and
// parameters handed on to the app's components); holds the real BorderStroke.
package androidx.compose.foundation

class h_2(@JvmField val real: BorderStroke) {
    override fun equals(other: Any?): Boolean = other is h_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
