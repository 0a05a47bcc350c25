// Stand-in for the minified Compose animation name core.a0_2: Transition as the decompiled code reads it: the label
// (field c), the target state (field d), the current state (c()) and the segment (f()), over the real transition.
package androidx.compose.animation.core

import androidx.compose.runtime.P0_2

class a0_2<S>(@JvmField val real: Transition<S>) {
    /** The label. */
    @JvmField
    val c: String? = real.label

    /** The target state (read in snapshots). */
    @JvmField
    val d: P0_2<S> = P0_2 { real.targetState }

    /** The current state. */
    fun c(): S = real.currentState

    /** The current segment. */
    fun f(): Transition.Segment<S> = real.segment

    override fun equals(other: Any?): Boolean = other is a0_2<*> && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
