// Stand-in for the minified Compose UI name text.B: SpanStyle, with the fields the decompiled code reads (R8 kept the
// field order: b fontSize raw, d fontStyle, f fontFamily, m textDecoration) taken from the real SpanStyle (real).
package androidx.compose.ui.text

import androidx.compose.ui.rawLong
import androidx.compose.ui.text.font.e_2
import androidx.compose.ui.text.font.j_2
import androidx.compose.ui.text.style.i_2

class B(@JvmField val real: SpanStyle) {
    /** fontSize (TextUnit, raw). */
    @JvmField
    val b: Long = rawLong(real.fontSize)

    /** fontStyle. */
    @JvmField
    val d: j_2? = real.fontStyle?.let { j_2(it.value) }

    /** fontFamily. */
    @JvmField
    val f: e_2? = e_2.of(real.fontFamily)

    /** textDecoration. */
    @JvmField
    val m: i_2? = i_2.of(real.textDecoration)
}
