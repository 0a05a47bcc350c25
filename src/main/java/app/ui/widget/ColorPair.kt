package app.ui.widget

import androidx.glance.unit.ColorProvider

/** A widget color given as a day and a night color (Glance's DayNightColorProvider). */
typealias ColorPair = ColorProvider

/** The widget color that is [day] in the light theme and [night] in the dark one (packed colors). */
fun ColorPair(day: Long, night: Long): ColorPair = G1.c_2(day, night)
