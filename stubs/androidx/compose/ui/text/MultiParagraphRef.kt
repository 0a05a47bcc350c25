// Part of the stand-in for the minified Compose UI name text.G_2: its MultiParagraph (G_2.b) as the decompiled code
// reads it: f lineCount, e getOffsetForPosition (position packed).
package androidx.compose.ui.text

import androidx.compose.ui.boxOf

class MultiParagraphRef(@JvmField val real: MultiParagraph) {
    /** lineCount. */
    @JvmField
    val f: Int = real.lineCount

    /** getOffsetForPosition(position). */
    fun e(position: Long): Int = real.getOffsetForPosition(boxOf(position))
}
