package util

import androidx.compose.ui.boxOf
import androidx.compose.ui.rawLong
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

object AnimationUtils {

    /** [value] sp as a packed TextUnit. */
    @JvmStatic
    fun unitFromDouble(value: Double): Long = rawLong(value.sp)

    /** [value] sp as a packed TextUnit. */
    @JvmStatic
    fun unitFromInt(value: Int): Long = rawLong(value.sp)

    /** Whether a packed TextUnit is TextUnit.Unspecified. */
    @JvmStatic
    fun isUnspecified(packed: Long): Boolean = boxOf<TextUnit>(packed).isUnspecified

    /** The packed TextUnit of [value] in the unit whose packed type is [unitType]. */
    @JvmStatic
    fun packUnit(value: Float, unitType: Long): Long = rawLong(TextUnit(value, boxOf<TextUnitType>(unitType)))
}
