/*
 * Draws a rounded rectangle inset from the draw area by the given padding, filled with a colour
 * and outlined with a border. It is itself a DrawScope function, so it can be passed straight to
 * onDrawBehind. Each call recomputes the inset rectangle from the current size and layout
 * direction.
 */
package com.evberio.shared.library.seti.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class BorderBackgroundDrawer(
    private val padding: PaddingValues,
    private val cornerRadius: Dp,
    private val color: Color,
    private val border: BorderStroke
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) = with(scope) {
        val topStart = Offset(
            padding.calculateStartPadding(layoutDirection).toPx(),
            padding.calculateTopPadding().toPx()
        )
        // Each axis shrinks by the padding on both of its sides, so a 100 px wide area with 8 px
        // start and end padding gives an 84 px wide rectangle.
        val rectSize = Size(
            size.width -
                padding.calculateStartPadding(layoutDirection).toPx() -
                padding.calculateEndPadding(layoutDirection).toPx(),
            size.height - padding.calculateTopPadding().toPx() - padding.calculateBottomPadding().toPx()
        )

        val radius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())
        // An unspecified colour skips the fill and leaves only the border.
        if (color.isSpecified) {
            drawRoundRect(color, topStart, rectSize, radius, style = Fill)
        }
        // A zero-width border draws no stroke at all.
        if (border.width > 0.dp) {
            drawRoundRect(border.brush, topStart, rectSize, radius, style = Stroke(width = border.width.toPx()))
        }
    }
}
