// Stand-in for the minified androidx.compose.foundation.shape.RoundedCornerShapeKt (L.e_2): CircleShape (field a) and
// the RoundedCornerShape builders, with Dp passed as raw floats: d(size), a(percent) and e, the four-corner
// RoundedCornerShape$default (bit i of mask set = corner i takes its default 0.dp).
package L

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    /** CircleShape. */
    @JvmField
    val a = d_2(CircleShape)

    /** RoundedCornerShape(size: Dp). */
    @JvmStatic
    fun d(size: Float): d_2 = d_2(RoundedCornerShape(size.dp))

    /** RoundedCornerShape(percent: Int). */
    @JvmStatic
    fun a(percent: Int): d_2 = d_2(RoundedCornerShape(percent))

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with its default mask. */
    @JvmStatic
    fun e(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): d_2 =
        d_2(
            RoundedCornerShape(
                topStart = if (mask and 1 != 0) 0.dp else topStart.dp,
                topEnd = if (mask and 2 != 0) 0.dp else topEnd.dp,
                bottomEnd = if (mask and 4 != 0) 0.dp else bottomEnd.dp,
                bottomStart = if (mask and 8 != 0) 0.dp else bottomStart.dp,
            )
        )
}
