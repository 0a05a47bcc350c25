// Stand-in for the minified Compose foundation name text.e_2: the text layout helper that rounds a width up to whole
// pixels (ceilToIntPx), as BasicText sizes its layout.
package androidx.compose.foundation.text

import kotlin.math.ceil
import kotlin.math.roundToInt

object e_2 {
    @JvmStatic
    fun n(value: Float): Int = ceil(value).roundToInt()
}
