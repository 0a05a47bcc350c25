package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import theme.LocalColors

/**
 * Draws a full-height vertical line over the content, [fraction] * [radius] dp from the
 * left edge, in the theme's surface color.
 */
internal fun EdgeGradientModifier(
  fraction: Float,
  radius: Int,
): Modifier = Modifier.composed {
  // The color is read where the modifier is used, so it follows the theme in effect there.
  val color = LocalColors.current.surface

  // The color is part of the key, so a theme switch rebuilds the drawer rather than keeping the
  // old surface color.
  val shader = remember(fraction, radius, color) {
    EdgeGradientDrawer(fraction, radius, color)
  }
  drawWithCache(shader)
}
