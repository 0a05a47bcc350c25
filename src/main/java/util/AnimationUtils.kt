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
}
