/*
 * Maps theme colors to Compose colors during composition. themeColors reads the current
 * ThemeColors from the composition local. themeColor turns a packed Long field into a Color.
 * calendarColor chains the two to pick the field that matches a CalendarColor.
 */
package com.evberio.heycalendar.feature.priverio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors
import app.theme.ThemeLocals
import com.evberio.heycalendar.library.models.models.CalendarColor

/** The theme's colors, read in composition. */
internal val themeColors: ThemeColors
    @Composable
    @ReadOnlyComposable
    get() = ThemeLocals.LocalColors.current

/** A theme color field (a packed Compose color) as a Color. */
internal fun themeColor(packed: Long): Color = Color(packed.toULong())

/** The theme's color for a calendar color. */
@Composable
@ReadOnlyComposable
internal fun calendarColor(color: CalendarColor): Color {
    val colors = themeColors
    // toULong keeps the Long's bits unchanged, so the packed color value reaches Color as the same
    // 64 bits.
    return themeColor(
        when (color) {
            // The when is an expression with no else branch, so it has to name every CalendarColor
            // case, and each case gets its own theme field.
            CalendarColor.Blue -> colors.calendarBlue
            CalendarColor.Red -> colors.calendarRed
            CalendarColor.Gold -> colors.calendarGold
            CalendarColor.Green -> colors.calendarGreen
            CalendarColor.Teal -> colors.calendarTeal
            CalendarColor.Purple -> colors.calendarPurple
            CalendarColor.Pink -> colors.calendarPink
            CalendarColor.Brown -> colors.calendarBrown
            CalendarColor.Black -> colors.calendarBlack
        },
    )
}
