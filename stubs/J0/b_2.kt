// Stand-in for the minified androidx.compose.ui.unit.Density (J0.b_2): the real Density with the minified
// conversions the decompiled code calls: d0 (Dp.toPx), v (TextUnit.toPx, packed TextUnit) and P (Int.toDp and Float.toDp, raw Dp).
// Ref is a real Density under this type, as the composer's reads of LocalDensity give it (o_2.k).
package J0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

interface b_2 : Density {
    /** Dp.toPx() of the raw Dp value. */
    fun d0(dp: Float): Float = dp.dp.toPx()

    /** TextUnit.toPx() of the packed TextUnit (only sp converts, as in the real one). */
    fun v(textUnit: Long): Float {
        check(textUnit and 0xFF00000000L == 0x100000000L) { "Only Sp can convert to Px" }
        return java.lang.Float.intBitsToFloat(textUnit.toInt()).sp.toPx()
    }

    /** Int.toDp(), as the raw Dp value. */
    fun P(px: Int): Float = px.toDp().value

    /** Float.toDp(), as the raw Dp value. */
    fun P(px: Float): Float = px.toDp().value

    /** A real Density as a minified one; equal to another for the same real Density. */
    class Ref(private val real: Density) : b_2, Density by real {
        override fun equals(other: Any?): Boolean = other is Ref && other.real == real

        override fun hashCode(): Int = real.hashCode()
    }
}
