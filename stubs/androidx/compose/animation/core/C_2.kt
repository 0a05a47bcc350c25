// Stand-in for the minified Compose animation name core.C_2: InfiniteRepeatableSpec as the decompiled code types it
// (Java fields). A spec itself, animating as the real InfiniteRepeatableSpec it holds (b_2.p builds it).
package androidx.compose.animation.core

class C_2<T>(@JvmField val real: InfiniteRepeatableSpec<T>) : AnimationSpec<T> by real {
    override fun equals(other: Any?): Boolean = other is C_2<*> && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
