// Stand-in for the minified Compose UI name input.pointer.n_2: PointerInputChange (wrapped: real), with its fields
// under R8's names: b uptimeMillis, k the historical changes, l originalEventPosition (internal, read from the
// field); a() is consume().
@file:OptIn(ExperimentalComposeUiApi::class)

package androidx.compose.ui.input.pointer

import androidx.compose.ui.ExperimentalComposeUiApi

class n_2(@JvmField val real: PointerInputChange) {
    /** uptimeMillis. */
    val b: Long
        get() = real.uptimeMillis

    /** historical. */
    val k: List<Historical>
        get() = real.historical.map(::Historical)

    /** originalEventPosition (packed). */
    val l: Long
        get() = ORIGINAL_POSITION.getLong(real)

    /** consume(). */
    fun a() {
        real.consume()
    }

    /** A HistoricalChange as the decompiled code reads it: a uptimeMillis, c originalEventPosition (packed). */
    class Historical(@JvmField val real: HistoricalChange) {
        @JvmField
        val a: Long = real.uptimeMillis

        @JvmField
        val c: Long = HISTORICAL_ORIGINAL_POSITION.getLong(real)
    }

    private companion object {
        val ORIGINAL_POSITION = PointerInputChange::class.java.getDeclaredField("originalEventPosition")
            .apply { isAccessible = true }
        val HISTORICAL_ORIGINAL_POSITION = HistoricalChange::class.java.getDeclaredField("originalEventPosition")
            .apply { isAccessible = true }
    }
}
