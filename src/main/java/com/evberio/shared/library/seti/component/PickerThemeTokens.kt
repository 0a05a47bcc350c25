package com.evberio.shared.library.seti.component

import app.theme.AppAlphas
import app.theme.AppDimensions
import app.theme.ThemeColors

// The theme values under the short names the date and time pickers (PickerSection,
// SliderSettingItem) read them by, mapped from the roles each fills in the picker colors and
// paddings.

/** The accent: selections, the current year and day, today's border. */
internal fun ThemeColors.c(): Long = primary

/** Content on the accent: the selected year and day. */
internal fun ThemeColors.f(): Long = onPrimary

/** Lines: the divider and the period selector's border. */
internal fun ThemeColors.g(): Long = outline

/** Plain content: titles, days, years, unselected time parts. */
internal fun ThemeColors.h(): Long = onBackground

/** The picker's container, the surface the picker stands on. */
internal fun ThemeColors.i(): Long = background

/** The light tint of selected containers and the clock dial. */
internal fun AppAlphas.a(): Float = alphaS

/** The dimming of disabled days and unselected time fields. */
internal fun AppAlphas.b(): Float = alphaM

/** The dimming of weekday names and disabled years. */
internal fun AppAlphas.c(): Float = alphaL

/** The space below the picker's description. */
internal fun AppDimensions.a(): Float = spaceS

/** The height of the spacer that stands for an absent description. */
internal fun AppDimensions.b(): Float = spaceXL

/** The padding around the picker and its buttons. */
internal fun AppDimensions.c(): Float = spaceL
