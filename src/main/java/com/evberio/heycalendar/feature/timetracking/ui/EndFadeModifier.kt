package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Fades the last [width] of the content at its end edge into [color] (CachedGradientDrawer's fade
 * mode), so text cut at the edge runs out softly.
 */
fun Modifier.endFade(width: Dp, color: Color): Modifier =
    drawWithCache(CachedGradientDrawer(width.value, 1, color))
