/*
 * Draws a fixed background grid and a pill-shaped rounded border as reusable drawing lambdas. Both
 * take their colors, spacings, insets and stroke width in the constructor and read the size from
 * the scope they are invoked with, so they adapt to whatever area they are drawn in.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class GridBackgroundDrawer(
    private val color: Color,
    private val columnSpacing: Float,
    private val strokeWidth: Float,
    private val rowSpacing: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Vertical lines
        for (i in 1 until 3) {
            val x = i * columnSpacing
            drawScope.drawLine(
                color = color,
                start = Offset(x, 0f),
                end = Offset(x, drawScope.size.height),
                strokeWidth = strokeWidth,
            )
        }

        // Horizontal lines
        for (i in 0 until 5) {
            val y = i * rowSpacing
            drawScope.drawLine(
                color = color,
                start = Offset(0f, y),
                end = Offset(drawScope.size.width, y),
                strokeWidth = strokeWidth,
            )
        }
    }
}

internal class RoundedBorderDrawer(
    private val verticalInset: Float,
    private val horizontalInset: Float,
    private val strokeWidth: Float,
    private val color: Color,
) : (CacheDrawScope) -> DrawResult {
    /**
     * Geometry is computed once in the cache scope, so the draw block reuses it until the cache is
     * invalidated, for example when the size changes.
     */
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        val height = cacheDrawScope.size.height
        val doubleVerticalInset = verticalInset * 2
        val topLeft = Offset(horizontalInset, verticalInset)
        val borderSize =
            Size(
                cacheDrawScope.size.width - horizontalInset * 2,
                cacheDrawScope.size.height - doubleVerticalInset,
            )
        // A radius of half the inner height makes both ends fully round; e.g. height 48 with
        // verticalInset 4 gives a 40 high border with radius 20.
        val cornerRadius = (height - doubleVerticalInset) / 2
        return cacheDrawScope.onDrawBehind {
            drawRoundRect(
                color = color,
                topLeft = topLeft,
                size = borderSize,
                cornerRadius = CornerRadius(cornerRadius),
                style = Stroke(width = strokeWidth),
            )
        }
    }
}
