package app.ui.helpers

import androidx.glance.color.ColorProviders
import androidx.glance.unit.ColorProvider

/** The regular text color of the widgets: the theme's onSurface. */
fun defaultTextColor(colors: ColorProviders): ColorProvider = colors.onSurface

/** The color of emphasized widget text: the theme's primary. */
fun emphasizedTextColor(colors: ColorProviders): ColorProvider = colors.primary
