/*
 * Draw callback that paints the node's content, then strokes a rounded rectangle whose brush wraps
 * a sweep gradient. The gradient is rotated about a fixed center by an animated angle. The
 * geometry, brush, matrix and gradient are all built by the caller and reused. Each draw only
 * rebuilds the rotation and installs it on the gradient.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

import android.graphics.Matrix
import android.graphics.SweepGradient
import androidx.compose.animation.core.D_2
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class SpinningGradientDrawer(
    private val matrix: Matrix,
    private val brush: ShaderBrush,
    private val offset: Offset,
    private val size: Size,
    private val cornerRadius: CornerRadius,
    private val stroke: Stroke,
    private val centerX: Float,
    private val centerY: Float,
    private val gradient: SweepGradient,
    private val animation: D_2,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Content goes first so the gradient border is painted on top of it.
        scope.drawContent()
        // Rotate the gradient around its center by the current animated angle
        matrix.reset()
        // Because the matrix was just reset, this is an absolute angle in degrees rather than one
        // added to the previous frame's.
        matrix.postRotate(animation.d.value, centerX, centerY)
        gradient.setLocalMatrix(matrix)
        scope.drawRoundRect(
            brush = brush,
            topLeft = offset,
            size = size,
            cornerRadius = cornerRadius,
            style = stroke,
        )
    }
}
