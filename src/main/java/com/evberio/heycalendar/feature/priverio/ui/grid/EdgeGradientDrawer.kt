/*
 * Builds the cached draw step for EdgeGradientModifier by turning the dp position and stroke width
 * into pixels with the scope's density.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

internal class EdgeGradientDrawer(
  private val fraction: Float,
  private val radiusDp: Int,
  private val color: Color,
) : (CacheDrawScope) -> DrawResult {
  override fun invoke(scope: CacheDrawScope): DrawResult {
    // With density 2, fraction 0.5 and radiusDp 8 this gives 2 * 4 = 8 px, so the line runs from
    // (8, 0) to (8, height).
    val radiusPx = scope.density * (fraction * radiusDp)
    val topOffset = Offset(radiusPx, 0f)
    val bottomOffset = Offset(radiusPx, scope.size.height)
    val strokePx = scope.density * StrokeWidth.value
    return scope.onDrawWithContent(ContentOverlayDrawer(color, topOffset, bottomOffset, strokePx))
  }
}
