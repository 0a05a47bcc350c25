/*
 * Cache-draw builder for a spinning sweep-gradient border. On each cache pass it converts the dp
 * size and offset to pixels by multiplying by density, using the full draw size for unspecified
 * dimensions. It then computes the rotation center and creates one matrix, sweep gradient and
 * brush. These go to SpinningGradientDrawer, which reuses them on every draw. The animated angle
 * is read only inside that drawer, never during this cache pass.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

import android.graphics.Matrix
import android.graphics.SweepGradient
import androidx.compose.animation.core.D_2
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize

internal class SweepGradientBorder(
    private val radius: DpSize,
    private val offset: DpOffset,
    private val strokeWidth: Float,
    private val animation: D_2,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        // Unspecified (NaN) dimensions fall back to the full drawing size
        val radiusX = (if (radius.width.value.isNaN()) null else radius.width)?.let { scope.density * it.value }
            ?: scope.size.width
        // For example, a height of 20dp at density 3 gives 60px; a NaN height uses
        // scope.size.height instead.
        val radiusY = (if (radius.height.value.isNaN()) null else radius.height)?.let { scope.density * it.value }
            ?: scope.size.height
        val baseCornerRadius = com.bumptech.glide.c_2.h(radiusX, radiusY)
        val centerX = com.bumptech.glide.c_2.C(baseCornerRadius).x + scope.density * offset.x.value
        val centerY = com.bumptech.glide.c_2.C(baseCornerRadius).y + scope.density * offset.y.value
        // The rectangle's top-left is the dp offset in pixels, so an offset of 4dp at density 2
        // lands at 8px.
        val cornerOffset = Offset(scope.density * offset.x.value, scope.density * offset.y.value)
        // The strokeWidth parameter serves as the corner radius on both axes.
        val cornerRadius = CornerRadius(strokeWidth * scope.density, strokeWidth * scope.density)
        // The stroke width comes from GridAnimationDefaults, not from the strokeWidth parameter.
        val strokeStyle = Stroke(width = GridAnimationDefaults.strokeWidth * scope.density)

        val matrix = Matrix()
        val gradient =
            SweepGradient(
                centerX,
                centerY,
                GridAnimationDefaults.colors,
                GridAnimationDefaults.stops,
            )
        val brush = ShaderBrush(gradient)

        return scope.onDrawWithContent(
            SpinningGradientDrawer(
                matrix,
                brush,
                cornerOffset,
                androidx.compose.ui.geometry.Size(radiusX, radiusY),
                cornerRadius,
                strokeStyle,
                centerX,
                centerY,
                gradient,
                animation,
            ),
        )
    }
}
