package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** The width of the current day's highlight border (GridAnimationDefaults.strokeWidth). */
val HighlightBorderWidth: Dp = GridAnimationDefaults.strokeWidth.dp

/**
 * Draws the current day's highlight over the content: the turning sweep-gradient border
 * (ShimmerModifier) over the whole size, its corners rounded by [cornerRadius].
 */
fun Modifier.drawCurrentDayHighlight(cornerRadius: Dp): Modifier =
    then(ShimmerModifier(DpSize.Unspecified, DpOffset(0.dp, 0.dp), cornerRadius.value))

/**
 * The selected day's highlight in a week's grid (WeekGridContent): the turning border of
 * ShimmerModifier around the area of [size] at [offset], its corners rounded by [cornerRadius].
 */
fun Modifier.selectionHighlight(offset: DpOffset, size: DpSize, cornerRadius: Dp): Modifier =
    then(ShimmerModifier(size, offset, cornerRadius.value))

/**
 * The lines of a week's grid (WeekGridContent): the column separators of [dayWidth] columns
 * and the outline, highlighted when [highlightIndex] is a column (GridCellDrawModifier), the
 * edges of the [selectedIndex] column left to its highlight.
 */
@Suppress("UNCHECKED_CAST")
fun Modifier.drawWeekGrid(dayWidth: Dp, highlightIndex: Int, selectedIndex: Int): Modifier =
    composed { GridCellDrawModifier(dayWidth.value, highlightIndex, selectedIndex).invoke(this, o_2.wrap(currentComposer), 0) as Modifier }
