// Stand-in for the minified androidx.compose.ui.graphics.drawscope.DrawScope defaults holder (Z.e_2): the $default
// forms of drawLine (n), drawRoundRect (Y) and drawImage (j) that the decompiled code calls, with colors, offsets,
// sizes and corner radii packed in Longs, caps and blend modes as their Ints, and the image and path effect as the
// graphics.e_2/i_2 stand-ins (their real objects go on). Bit i of mask set = parameter i (the receiver not counted)
// takes its default, as in the real $default methods. Each calls the real DrawScope member.
package Z

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

object e_2 {
    /** drawLine$default(color, start, end, strokeWidth, cap, pathEffect, blendMode). */
    @JvmStatic
    fun n(
        scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int,
        pathEffect: androidx.compose.ui.graphics.i_2?, blendMode: Int, mask: Int,
    ) {
        scope.drawLine(
            color = Color(color.toULong()),
            start = offset(start),
            end = offset(end),
            strokeWidth = if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
            cap = if (mask and 16 != 0) Stroke.DefaultCap else strokeCap(cap),
            pathEffect = if (mask and 32 != 0) null else pathEffect?.real,
            blendMode = if (mask and 256 != 0) DrawScope.DefaultBlendMode else blendMode(blendMode),
        )
    }

    /** drawRoundRect$default(color, topLeft, size, cornerRadius, style, alpha). */
    @JvmStatic
    fun Y(
        scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?,
        alpha: Float, mask: Int,
    ) {
        val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
        scope.drawRoundRect(
            color = Color(color.toULong()),
            topLeft = origin,
            size = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y)
            else Size(unpackX(size), unpackY(size)),
            cornerRadius = if (mask and 8 != 0) CornerRadius.Zero
            else CornerRadius(unpackX(cornerRadius), unpackY(cornerRadius)),
            style = if (mask and 16 != 0 || style == null) Fill else style,
            alpha = if (mask and 32 != 0) 1.0f else alpha,
        )
    }

    /** drawImage$default(image, topLeft, colorFilter). */
    @JvmStatic
    fun j(
        scope: DrawScope, image: androidx.compose.ui.graphics.e_2, topLeft: Long, colorFilter: ColorFilter?, mask: Int,
    ) {
        scope.drawImage(
            image = image.real,
            topLeft = if (mask and 2 != 0) Offset.Zero else offset(topLeft),
            colorFilter = if (mask and 16 != 0) null else colorFilter,
        )
    }

    private fun unpackX(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

    private fun unpackY(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())

    private fun offset(packed: Long): Offset = Offset(unpackX(packed), unpackY(packed))

    private fun strokeCap(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    /** The BlendMode whose value is [value] (the order of the real values, 0 to 28). */
    private fun blendMode(value: Int): BlendMode = with(BlendMode) {
        listOf(
            Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate,
            Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion,
            Multiply, Hue, Saturation, Color, Luminosity,
        )[value]
    }
}
