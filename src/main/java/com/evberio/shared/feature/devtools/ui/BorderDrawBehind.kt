/*
 * Draws a rounded-rectangle outline as a reusable draw function. Colour, position, size, stroke
 * width and corner radius are fixed at construction, so each invoke on a DrawScope paints the same
 * border.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class BorderDrawBehind(
    private val color: Color,
    private val topLeft: Offset,
    private val size: Size,
    private val strokeWidth: Float,
    private val cornerRadius: Float,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // One radius value fills both axes, so the corners are circular.
        scope.drawRoundRect(
            color = color,
            topLeft = topLeft,
            size = size,
            cornerRadius = CornerRadius(x = cornerRadius, y = cornerRadius),
            style = Stroke(width = strokeWidth),
        )
    }
}
