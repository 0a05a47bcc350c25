// Stand-in for the minified androidx.glance.unit.FixedColorProvider constructor (I1.i_2), which the decompiled
// widgets call with a raw color: builds the real one through ColorProvider(color).
package I1

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider

/** FixedColorProvider(color), the color as its packed value. */
fun i_2(color: Long): ColorProvider = ColorProvider(Color(color.toULong()))
