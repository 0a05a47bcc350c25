package util

import androidx.compose.ui.rawLong
import androidx.compose.ui.unit.sp

object AnimationUtils {

    /** [value] sp as a packed TextUnit. */
    @JvmStatic
    fun unitFromDouble(value: Double): Long = rawLong(value.sp)

    /** [value] sp as a packed TextUnit. */
    @JvmStatic
    fun unitFromInt(value: Int): Long = rawLong(value.sp)

    /** Whether a packed TextUnit is TextUnit.Unspecified: its unit type bits are 0. */
    @JvmStatic
    fun isUnspecified(packed: Long): Boolean = (packed and 0xff00000000L) == 0L

    /** A TextUnit packed from its [value] and the unit type bits [unitType], as Compose packs it. */
    @JvmStatic
    fun packUnit(value: Float, unitType: Long): Long = unitType or (value.toBits().toLong() and 0xffffffffL)
}
