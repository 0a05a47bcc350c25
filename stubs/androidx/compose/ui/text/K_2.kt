// Stand-in for the minified Compose UI name text.K_2: TextStyle (a final class, so wrapped: real). a and b are its
// SpanStyle and ParagraphStyle as the decompiled code reads them, d is TextStyle.Default. The constructor and the
// static a are R8's reduced forms of TextStyle(...) and TextStyle.copy(...) with a default mask; they go to the real
// default-arguments bridges with that mask. Value classes arrive raw (colors and text units as Longs, TextAlign Int).
package androidx.compose.ui.text

import androidx.compose.ui.RawValues
import androidx.compose.ui.text.font.e_2
import androidx.compose.ui.text.font.j_2
import androidx.compose.ui.text.font.l_2
import androidx.compose.ui.text.style.g_2
import androidx.compose.ui.text.style.i_2

class K_2(@JvmField val real: TextStyle) {
    /** spanStyle. */
    @JvmField
    val a: B = B(real.toSpanStyle())

    /** paragraphStyle. */
    @JvmField
    val b: ParagraphStyleRef = ParagraphStyleRef(real.toParagraphStyle())

    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight) with the default mask
     * (bit i set: parameter i of the full constructor keeps its default).
     */
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: l_2?,
        fontFamily: e_2?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        mask: Int,
    ) : this(
        RawValues.newDefault(
            TextStyle::class.java,
            color, fontSize, fontWeight?.real, null, null, fontFamily?.real, null, letterSpacing, null, null, null,
            0L, null, null, null, textAlign, 0, lineHeight, null, null, null, 0, 0, null, mask,
        ) as TextStyle,
    )

    override fun equals(other: Any?): Boolean = other is K_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** TextStyle.Default. */
        @JvmField
        val d = K_2(TextStyle.Default)

        /**
         * style.copy(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign,
         * lineHeight, platformStyle, lineHeightStyle) with the default mask of the full copy.
         */
        @JvmStatic
        fun a(
            style: K_2,
            color: Long,
            fontSize: Long,
            fontWeight: l_2?,
            fontStyle: j_2?,
            fontFamily: e_2?,
            letterSpacing: Long,
            textDecoration: i_2?,
            textAlign: Int,
            lineHeight: Long,
            platformStyle: PlatformTextStyle?,
            lineHeightStyle: g_2?,
            mask: Int,
        ): K_2 = K_2(
            RawValues.callDefault(
                TextStyle::class.java, "copy-p1EtxEg\$default",
                style.real, color, fontSize, fontWeight?.real, fontStyle?.real, null, fontFamily?.real, null,
                letterSpacing, null, null, null, 0L, textDecoration?.real, null, null, textAlign, 0, lineHeight, null,
                platformStyle, lineHeightStyle?.real, 0, 0, null, mask,
            ) as TextStyle,
        )
    }
}
