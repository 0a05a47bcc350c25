// Stand-in for the minified Compose animation name core.d0_2: TweenSpec as the decompiled code types it (Java fields).
// A spec itself, animating as the real TweenSpec it holds (b_2.t builds it).
package androidx.compose.animation.core

class d0_2<T>(@JvmField val real: TweenSpec<T>) : DurationBasedAnimationSpec<T> by real {
    override fun equals(other: Any?): Boolean = other is d0_2<*> && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
