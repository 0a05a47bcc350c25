// Stand-in for the minified Compose foundation name gestures.f_2: AnchoredDraggableState as the decompiled code reads
// it: its current value (g) and target value (i) states and its offset (j, j.i() the Float), each read from the real
// state in snapshots.
@file:OptIn(ExperimentalFoundationApi::class)

package androidx.compose.foundation.gestures

import androidx.compose.foundation.ExperimentalFoundationApi

import androidx.compose.runtime.P0_2

class f_2(@JvmField val real: AnchoredDraggableState<Any?>) {
    /** currentValue. */
    @JvmField
    val g: P0_2<Any?> = P0_2 { real.currentValue }

    /** targetValue. */
    @JvmField
    val i: P0_2<Any?> = P0_2 { real.targetValue }

    /** offset. */
    @JvmField
    val j = Offset()

    inner class Offset {
        /** The offset in pixels (NaN before the anchors are set). */
        fun i(): Float = real.offset
    }

    override fun equals(other: Any?): Boolean = other is f_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
