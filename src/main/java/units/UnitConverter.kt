package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Reads the parts of a DpSize kept packed in a long (width in the high 32 bits, height in the low, as Float bits). */
object UnitConverter {
    /** The height, in dp, of the packed DpSize [packedSize] (DpSize.height). */
    @JvmStatic
    fun toSize(packedSize: Long): Float = Float.fromBits(packedSize.toInt())

    /** [dp] dp as a text size under [density] (Density.toSp, with its font scale), packed as a TextUnit. */
    @JvmStatic
    @JvmName("toSp")
    fun toSp(density: Density, dp: Float): TextUnit = with(density) { Dp(dp).toSp() }
}
