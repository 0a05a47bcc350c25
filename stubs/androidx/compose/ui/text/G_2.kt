// Stand-in for the minified Compose UI name text.G_2: TextLayoutResult (wrapped: real), with the fields the decompiled
// code reads: b the MultiParagraph, c the size (IntSize, packed).
package androidx.compose.ui.text

import androidx.compose.ui.rawLong

class G_2(@JvmField val real: TextLayoutResult) {
    /** multiParagraph. */
    @JvmField
    val b: MultiParagraphRef = MultiParagraphRef(real.multiParagraph)

    /** size (packed). */
    @JvmField
    val c: Long = rawLong(real.size)
}
