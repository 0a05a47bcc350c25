package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.runtime.Composer
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2 as ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.f_2
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.theme.ThemeLocals

/** Width of the column separators and of the grid outline. */
internal val GridLineWidth = 1.dp

/** Width of the grid outline when the grid is highlighted. */
internal val SelectedGridLineWidth = 2.dp

/**
 * Cache step of the week grid: builds the column separators and the outline drawn around the grid.
 */
internal class WeekGridDayLinesDrawer(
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

// Factory of a composed modifier: remembers the day-lines drawer keyed on its inputs and
// the theme colors, then applies it to the modifier.
class GridCellDrawModifier(
    val strokeWidth: Float,
    val rowIndex: Int,
    val columnIndex: Int,

    ) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        val composerImpl = composer as ComposerImpl
        composerImpl.W(409632242)
        // Both colors are read from the theme and used as keys below, so a theme change rebuilds
        // the drawer.
        val secondary =
            (composerImpl.k(ThemeLocals.colorScheme) as ThemeColors).secondary
        val primary =
            (composerImpl.k(ThemeLocals.colorScheme) as ThemeColors).primary
        composerImpl.W(-1789963405)
        // Non-short-circuit `or` makes all five changed() calls run every time, even after one
        // reports a change.
        val changed = composerImpl.changed(strokeWidth) or
                composerImpl.changed(rowIndex) or
                composerImpl.changed(primary) or
                composerImpl.changed(secondary) or
                composerImpl.changed(columnIndex)
        var value = composerImpl.K()
        // A new drawer is built only when an input changed or the stored value equals j_2.a;
        // otherwise the stored one is reused.
        if (changed || value == j_2.a) {
            val onDraw = WeekGridDayLinesDrawer(
                Dp(strokeWidth),
                rowIndex,
                Color(primary.toULong()),
                Color(secondary.toULong()),
                columnIndex
            )
            composerImpl.g0(onDraw)
            value = onDraw
        }
        val onDraw2 = value as Function1<Any?, Unit>
        composerImpl.q(false)
        val result = f_2.e(modifier, onDraw2)
        composerImpl.q(false)
        return result
    }
}
