package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import theme.LocalDimensions

/** The rounding of the top corners of a day's page (its background image), from the theme. */
@Composable
fun topCornerRadius(): Dp = LocalDimensions.current.cornerRadius
