package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2 as ComposerImpl
import androidx.compose.runtime.j_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.f_2
import app.theme.ThemeColors
import app.theme.ThemeLocals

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
                strokeWidth,
                rowIndex,
                primary,
                secondary,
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
