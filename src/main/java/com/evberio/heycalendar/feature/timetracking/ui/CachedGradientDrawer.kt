/*
 * Builds a draw step for drawWithCache. Geometry is worked out from the scope's size and density
 * whenever the cache is rebuilt, and the returned DrawResult repeats it on each frame. Mode 0
 * passes a pill-shaped fill to BorderDrawer, which draws it behind the content. Every other mode
 * paints a horizontal gradient strip over the right-hand end, after the content.
 */
package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class CachedGradientDrawer(
    val strokeWidth: Float,
    val mode: Int,
    val color: Color,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(p1: CacheDrawScope): DrawResult {
        when (mode) {
            // Rounded highlight, inset vertically by the stroke width.
            0 -> {
                // strokeWidth is scaled by density, as dp to px. Example: strokeWidth 2 at density
                // 3 gives an inset of 6 px. A 200×48 box then gets a fill at y 6, sized 200×36,
                // with corner radius 24, which is half the full height.
                val inset = p1.density * strokeWidth
                val offset = Offset(0.0F, inset)
                val size = Size(p1.size.width, p1.size.height - 2 * inset)
                val radius = p1.size.height / 2.0F
                val cornerRadius = CornerRadius(radius, radius)
                return p1.onDrawWithContent(BorderDrawer(color, offset, size, cornerRadius))
            }
            // Fade at the end edge, from transparent to the color.
            else -> {
                // Example: strokeWidth 8 at density 2 on a 300 px wide box gives a 16 px strip
                // from x 284 to 300. It runs from alpha 0 at 284 to the full color at 300.
                val fadeWidth = p1.density * strokeWidth
                val fadeStart = p1.size.width - fadeWidth
                val offset = Offset(fadeStart, 0.0F)
                val size = Size(fadeWidth, p1.size.height)
                val brush = Brush.linearGradient(
                    listOf(color.copy(alpha = 0.0F), color),
                    start = Offset(fadeStart, 0.0F),
                    end = Offset(p1.size.width, 0.0F),
                )
                // The order is the reverse of mode 0: content first, so the fade lies over it.
                return p1.onDrawWithContent {
                    drawContent()
                    drawRect(brush, offset, size)
                }
            }
        }
    }
}
