/*
 * Runs an endless transition from 0 to 360 degrees and hands the animated angle, with the size,
 * offset and stroke value, to a SweepGradientBorder that is used as a cached draw step.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.animation.core.D_2
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize

/** Draws a border gradient whose angle keeps turning through a full circle. */
@Suppress("UNCHECKED_CAST")
internal fun ShimmerModifier(
  size: DpSize,
  offset: DpOffset,
  cornerRadius: Float,
): Modifier = Modifier.composed {
  val infiniteTransition = rememberInfiniteTransition()
  // The spec is cast to InfiniteRepeatableSpec, so how the angle repeats comes from
  // GridAnimationDefaults.
  val angle = infiniteTransition.animateFloat(
    initialValue = 0f,
    targetValue = 360f,
    animationSpec = GridAnimationDefaults.animationSpec.real as InfiniteRepeatableSpec<Float>,
  )

  // The key is the animated State object, not its current value, and that object stays the same
  // from frame to frame, so the border is rebuilt only when the size, offset or stroke value
  // changes.
  val shader = remember(size, offset, cornerRadius, angle) {
    SweepGradientBorder(
      radius = size,
      offset = offset,
      strokeWidth = cornerRadius,
      animation = D_2(angle),
    )
  }
  drawWithCache(shader)
}
