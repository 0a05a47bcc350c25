// Stand-in for the minified Compose animation name core.D_2: the animation state of an infinite transition
// (InfiniteTransition.TransitionAnimationState) as the decompiled code reads it: its value state as the field d.
package androidx.compose.animation.core

import androidx.compose.runtime.P0_2
import androidx.compose.runtime.State

class D_2(@JvmField val real: State<*>) {
    /**
     * The animated value (read in snapshots, as the real value$delegate), typed Float as most
     * transitions animate one; a transition of another type (a Boolean one) gives its own value.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val d: P0_2<Float> = P0_2<Any?> { real.value } as P0_2<Float>

    override fun equals(other: Any?): Boolean = other is D_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
