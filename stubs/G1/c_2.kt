// Stand-in for the minified androidx.glance.color.DayNightColorProvider constructor (G1.c_2), which the decompiled
// widgets call with raw colors: builds the real one through ColorProvider(day, night), so Glance sees its own class.
package G1

import androidx.compose.ui.graphics.Color
import androidx.glance.color.ColorProvider
import androidx.glance.unit.ColorProvider

/** DayNightColorProvider(day, night), colors as their packed values. */
fun c_2(day: Long, night: Long): ColorProvider = ColorProvider(Color(day.toULong()), Color(night.toULong()))
