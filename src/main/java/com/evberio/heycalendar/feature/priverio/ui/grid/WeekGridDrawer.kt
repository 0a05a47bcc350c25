/*
 * Draws the week grid in three layers from precomputed geometry: the column separators first, then
 * the node's own content, then a rounded outline on top. Every offset, colour and stroke is
 * supplied by the caller, so drawing does no measuring of its own.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws the column separators behind the content and the rounded outline on top of it.
 */
internal class WeekGridDrawer(
    val lines: List<Pair<Offset, Offset>>,
    val outlineColor: Color,
    val cornerRadius: CornerRadius,
    val outlineStroke: Stroke,
    val lineColor: Color,
    val lineWidth: Float,
) : (ContentDrawScope) -> Unit {
    override fun invoke(draw: ContentDrawScope) {
        draw.apply {
            // The separators are drawn before drawContent, so the day content covers them wherever
            // the two overlap.
            for ((start, end) in lines) {
                drawLine(
                    color = lineColor,
                    start = start,
                    end = end,
                    strokeWidth = lineWidth,
                )
            }

            drawContent()
            // With no size or offset given, the rect covers the whole draw area, and the stroke is
            // centred on its edge.
            drawRoundRect(
                color = outlineColor,
                cornerRadius = cornerRadius,
                style = outlineStroke,
            )
        }
    }
}
