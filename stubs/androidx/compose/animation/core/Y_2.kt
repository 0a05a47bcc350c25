// Stand-in for the minified Compose animation name core.Y_2: the animation state of a transition
// (Transition.TransitionAnimationState) as the decompiled code reads it: its value state as the field h.
package androidx.compose.animation.core

import androidx.compose.runtime.P0_2
import androidx.compose.runtime.State

class Y_2(@JvmField val real: State<*>) {
    /** The animated value (read in snapshots, as the real value$delegate). */
    @JvmField
    val h: P0_2<Any?> = P0_2 { real.value }

    override fun equals(other: Any?): Boolean = other is Y_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
