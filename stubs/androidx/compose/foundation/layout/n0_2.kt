// Stand-in for the minified Compose foundation name layout.n0_2: SizeKt, the size modifiers (fillMax*, width/height,
// required*, *In, wrapContent*). Sizes arrive as raw Dp floats; the *$default forms take the caller's default mask
// (a set bit leaves that argument at the library default). Each member applies the real modifier and returns the
// chain as a q_2.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.q2
import androidx.compose.ui.q_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object n0_2 {
    /** FillWholeMaxHeight: fillMaxHeight(1f). */
    @JvmField
    val b: q_2 = Modifier.fillMaxHeight().q2()

    /** FillWholeMaxSize: fillMaxSize(1f). */
    @JvmField
    val c: q_2 = Modifier.fillMaxSize().q2()

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): q_2 = modifier.fillMaxWidth(fraction).q2()

    /** height(height). */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): q_2 = modifier.height(height.dp).q2()

    /** heightIn(min, max) with defaults mask (1 = min, 2 = max). */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, defaults: Int): q_2 =
        modifier.heightIn(dpOr(min, defaults, 1), dpOr(max, defaults, 2)).q2()

    /** requiredHeight(height). */
    @JvmStatic
    fun h(modifier: Modifier, height: Float): q_2 = modifier.requiredHeight(height.dp).q2()

    /** requiredWidth(width). */
    @JvmStatic
    fun m(modifier: Modifier, width: Float): q_2 = modifier.requiredWidth(width.dp).q2()

    /** size(size). */
    @JvmStatic
    fun n(modifier: Modifier, size: Float): q_2 = modifier.size(size.dp).q2()

    /** size(DpSize), the size given as its packed Long. */
    @JvmStatic
    fun o(size: Long, modifier: Modifier): q_2 = modifier.size(DpSize(size.dpX(), size.dpY())).q2()

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) with defaults mask (1, 2, 4, 8). */
    @JvmStatic
    fun r(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): q_2 =
        modifier.sizeIn(
            dpOr(minWidth, defaults, 1),
            dpOr(minHeight, defaults, 2),
            dpOr(maxWidth, defaults, 4),
            dpOr(maxHeight, defaults, 8),
        ).q2()

    /** width(width). */
    @JvmStatic
    fun s(modifier: Modifier, width: Float): q_2 = modifier.width(width.dp).q2()

    /** widthIn(min, max) with defaults mask (1 = min, 2 = max). */
    @JvmStatic
    fun t(modifier: Modifier, min: Float, max: Float, defaults: Int): q_2 =
        modifier.widthIn(dpOr(min, defaults, 1), dpOr(max, defaults, 2)).q2()

    /** wrapContentHeight(align) with defaults mask (1 = align, 2 = unbounded, which the app always leaves false). */
    @JvmStatic
    fun u(modifier: Modifier, align: Alignment.Vertical, defaults: Int): q_2 =
        modifier.wrapContentHeight(if (defaults and 1 != 0) Alignment.CenterVertically else align).q2()

    /** wrapContentSize(align) with defaults mask (1 = align, 2 = unbounded, which the app always leaves false). */
    @JvmStatic
    fun v(modifier: Modifier, align: Alignment, defaults: Int): q_2 =
        modifier.wrapContentSize(if (defaults and 1 != 0) Alignment.Center else align).q2()

    private fun dpOr(value: Float, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) Dp.Unspecified else value.dp

    // DpSize packs width in the high and height in the low 32 bits, each a Float's bits.
    private fun Long.dpX(): Dp = Float.fromBits((this shr 32).toInt()).dp

    private fun Long.dpY(): Dp = Float.fromBits((this and 0xffffffffL).toInt()).dp
}
