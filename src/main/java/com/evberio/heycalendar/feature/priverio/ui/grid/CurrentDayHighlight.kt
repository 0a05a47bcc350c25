package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.animation.core.D_2
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** The width of the current day's highlight border (GridAnimationDefaults.strokeWidth). */
val HighlightBorderWidth: Dp = GridAnimationDefaults.strokeWidth.dp

/**
 * Draws the current day's highlight over the content: the sweep-gradient border
 * (SweepGradientBorder) over the whole size, its corners rounded by [cornerRadius], turning a full
 * circle with GridAnimationDefaults.animationSpec while it stays in composition.
 */
fun Modifier.drawCurrentDayHighlight(cornerRadius: Dp): Modifier = composed {
    @Suppress("UNCHECKED_CAST")
    val spec = GridAnimationDefaults.animationSpec.real as InfiniteRepeatableSpec<Float>
    val angle = rememberInfiniteTransition().animateFloat(0f, 360f, spec)
    val onBuildDrawCache = remember(cornerRadius, angle) {
        SweepGradientBorder(DpSize.Unspecified, DpOffset(0.dp, 0.dp), cornerRadius.value, D_2(angle))
    }
    drawWithCache(onBuildDrawCache)
}
