// Stand-in for the minified Glance name text.i_2: TextStyle as the decompiled code builds, copies and reads it. The
// constructor takes the boxed values as the app's Java passes them (the TextUnit as J0.l_2, the value classes as
// text.c_2/d_2/e_2/f_2, the family as b_2) with the default mask (bit 0: the default text color); a(...) is copy with
// color, fontWeight, fontStyle and textAlign (R8 dropped the others) and its default mask. Field a is the color;
// real is the library's TextStyle that Glance's Text gets.
package androidx.glance.text

import androidx.compose.ui.boxOf
import androidx.compose.ui.unit.TextUnit
import androidx.glance.unit.ColorProvider

class i_2 private constructor(@JvmField val real: TextStyle) {
    /** The color. */
    @JvmField
    val a: ColorProvider = real.color

    constructor(
        color: ColorProvider?,
        fontSize: J0.l_2?,
        fontWeight: d_2?,
        fontStyle: c_2?,
        textAlign: e_2?,
        textDecoration: f_2?,
        fontFamily: b_2?,
        defaults: Int,
    ) : this(
        TextStyle(
            color = if (defaults and 1 != 0) TextDefaults.defaultTextColor else color!!,
            fontSize = fontSize?.let { boxOf<TextUnit>(it.a) },
            fontWeight = fontWeight?.real(),
            fontStyle = fontStyle?.real(),
            textAlign = textAlign?.real(),
            textDecoration = textDecoration?.real(),
            fontFamily = fontFamily?.real,
        ),
    )

    override fun equals(other: Any?): Boolean = other is i_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** style.copy(color, fontWeight, fontStyle, textAlign) with defaults mask (1 color, 4 weight, 8 style, 16 align). */
        @JvmStatic
        fun a(style: i_2, color: ColorProvider?, fontWeight: d_2?, fontStyle: c_2?, textAlign: e_2?, defaults: Int): i_2 {
            val real = style.real
            return i_2(
                real.copy(
                    color = if (defaults and 1 != 0) real.color else color!!,
                    fontWeight = if (defaults and 4 != 0) real.fontWeight else fontWeight?.real(),
                    fontStyle = if (defaults and 8 != 0) real.fontStyle else fontStyle?.real(),
                    textAlign = if (defaults and 16 != 0) real.textAlign else textAlign?.real(),
                ),
            )
        }

        /** A real TextStyle as an i_2. */
        @JvmStatic
        fun of(style: TextStyle): i_2 = i_2(style)
    }
}
