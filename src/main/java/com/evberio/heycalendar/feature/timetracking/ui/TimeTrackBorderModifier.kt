/*
 * Modifier that draws the theme highlight as an inset pill behind content, via
 * CachedGradientDrawer mode 0.
 */
package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import theme.LocalColors
import theme.LocalDimensions

val TimeTrackBorderModifier: @Composable Modifier.() -> Modifier = {
    val color = LocalColors.current.highlight
    val inset = LocalDimensions.current.highlightInset
    val onBuildDrawCache = remember(inset, color) { CachedGradientDrawer(inset.value, 0, color) }
    drawWithCache(onBuildDrawCache)
}
