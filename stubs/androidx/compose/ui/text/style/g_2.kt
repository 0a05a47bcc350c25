// Stand-in for the minified Compose UI name text.style.g_2: LineHeightStyle(alignment, trim), both value classes passed
// raw. real is the real LineHeightStyle.
package androidx.compose.ui.text.style

import androidx.compose.ui.boxOf

class g_2(alignment: Float, trim: Int) {
    @JvmField
    val real = LineHeightStyle(boxOf(alignment), boxOf(trim))

    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
