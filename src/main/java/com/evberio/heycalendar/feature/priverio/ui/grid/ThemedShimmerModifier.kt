package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import theme.LocalColors

/** Gradient from the current theme's accent color to transparent, drawn behind the content. */
internal val ThemedShimmerModifier: Modifier = Modifier.composed {
  val startColor = LocalColors.current.accent.copy(alpha = 0.8f)
  // The end color is the accent at zero alpha, so the fade passes through no other hue.
  val endColor = startColor.copy(alpha = 0f)
  // Keyed on both colors, so a theme change builds a new draw function.
  val shimmer = remember(startColor, endColor) {
    ShimmerDrawFunction(startColor, endColor)
  }
  drawWithCache(shimmer)
}
