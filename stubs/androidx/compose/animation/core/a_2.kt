// Stand-in for the minified Compose animation name core.a_2: Animatable as the decompiled code types it, with d() as
// its current value (read in snapshots).
package androidx.compose.animation.core

class a_2(@JvmField val real: Animatable<*, *>) {
    /** The current value. */
    fun d(): Any? = real.value

    override fun equals(other: Any?): Boolean = other is a_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
