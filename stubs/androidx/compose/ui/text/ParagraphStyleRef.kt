// Part of the stand-in for the minified Compose UI name text.K_2: its ParagraphStyle (K_2.b) with the field the
// decompiled code reads (a, textAlign raw) over the real ParagraphStyle.
package androidx.compose.ui.text

import androidx.compose.ui.rawInt

class ParagraphStyleRef(@JvmField val real: ParagraphStyle) {
    /** textAlign (raw). */
    @JvmField
    val a: Int = rawInt(real.textAlign)
}
