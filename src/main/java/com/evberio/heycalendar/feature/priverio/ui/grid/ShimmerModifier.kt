package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color

/** Draws a border gradient whose angle keeps turning through a full circle. */
internal fun ShimmerModifier(
  startColor: Color,
  endColor: Color,
  intensity: Float,
): Modifier = Modifier.composed {
  // The transition repeats as long as this modifier stays in composition. Leaving composition
  // stops it.
  val infiniteTransition = rememberInfiniteTransition()
  val angle = infiniteTransition.animateFloat(
    initialValue = 0f,
    targetValue = 360f,
    animationSpec = GridAnimationDefaults.shimmer,
  )

  // The key is the animation's State object, not its value. That object stays the same while the
  // angle turns, so the border is not rebuilt on every frame.
  val shader = remember(startColor, endColor, intensity, angle) {
    SweepGradientBorder(
      startColor = startColor,
      endColor = endColor,
      intensity = intensity,
      angle = angle,
    )
  }
  drawWithCache(shader)
}
