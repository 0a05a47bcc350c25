package units

import androidx.compose.ui.boxOf
import androidx.compose.ui.unit.TextUnit

/** The values held by the packed unit types (Dp, TextUnit), as Compose's getValue reads them. */
object UnitValues {
    /** The number of dp of a Dp held as its float (Dp.value). */
    @JvmStatic
    fun value(dp: Float): Float = dp

    /** The number of a TextUnit packed in a long (TextUnit.value). */
    @JvmStatic
    fun value(packedTextUnit: Long): Float = boxOf<TextUnit>(packedTextUnit).value
}
