package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Cache step of the week grid: builds the column separators and the outline drawn around the grid.
 */
internal class GridCellDrawModifier(
    val columnWidth: Dp,
    val highlightIndex: Int,
    val highlightColor: Color,
    val lineColor: Color,
    val selectedIndex: Int,
) : (CacheDrawScope) -> DrawResult {

    /**
     * drawWithCache reruns this when the size changes. The separators read size.height, so they
     * stay cached until then.
     */
    override fun invoke(scope: CacheDrawScope): DrawResult = with(scope) {
        // dp to px, e.g. 48dp at density 2.0 gives 96px.
        val columnWidthPx = density * columnWidth.value
        val lineWidthPx = density * GridLineWidth.value
        val highlightedLineWidthPx = density * SelectedGridLineWidth.value
        val cornerRadiusPx = density * WeekGridCornerRadius.value

        // A highlighted grid gets a thicker outline in the highlight colour.
        val outlineColor = if (highlightIndex >= 0) highlightColor else lineColor
        val outlineStroke = Stroke(width = if (highlightIndex >= 0) highlightedLineWidthPx else lineWidthPx)
        val cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)

        // Separators between the columns, leaving out both edges of the selected column.
        val lines = (1 until 7).mapNotNull { column ->
            if (column != selectedIndex && column != selectedIndex + 1) {
                // Columns 0 and 7 are the outer edges, which the outline covers. With
                // selectedIndex 2, separators 2 and 3 are skipped, leaving 1, 4, 5 and 6. With -1,
                // all six are drawn.
                val x = column * columnWidthPx
                Pair(Offset(x, 0f), Offset(x, size.height))
            } else {
                null
            }
        }

        // Everything computed above is reused by each draw until the cache is invalidated.
        onDrawWithContent(
            WeekGridDrawer(lines, outlineColor, cornerRadius, outlineStroke, lineColor, lineWidthPx),
        )
    }
}
