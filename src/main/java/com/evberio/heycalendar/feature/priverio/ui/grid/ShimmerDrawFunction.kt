/*
 * Fills the area behind the content with a gradient that runs from startColor on the left to
 * endColor on the right across the full width.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

internal class ShimmerDrawFunction(
  private val startColor: Color,
  private val endColor: Color,
) : (CacheDrawScope) -> DrawResult {
  override fun invoke(scope: CacheDrawScope): DrawResult {
    // The brush is built in the cache block, so redraws reuse it until the cache is rebuilt.
    val brush = Brush.horizontalGradient(listOf(startColor, endColor))
    return scope.onDrawBehind {
      drawRect(brush)
    }
  }
}
