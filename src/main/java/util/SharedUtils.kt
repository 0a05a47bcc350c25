package util

import kotlin.math.roundToInt

object SharedUtils {

    /** The right chevron vector, built by its first user and kept for the others. */
    @JvmField
    var chevronRight: androidx.compose.ui.graphics.vector.f_2? = null

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
