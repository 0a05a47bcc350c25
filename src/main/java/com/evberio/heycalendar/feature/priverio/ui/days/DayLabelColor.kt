package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import color.ColorValue
import color.ThemeColor
import theme.LocalColors

/**
 * The color of a day cell's label: the theme's foreground on a current-month cell (drawn on the
 * surface), the text color for the accent on the other cells (drawn on their calendar color).
 */
@Composable
@ReadOnlyComposable
fun dayLabelColor(isCurrentMonth: Boolean): ThemeColor =
    ColorValue(if (isCurrentMonth) LocalColors.current.foreground else LocalColors.current.highlightedText)
