// Stand-in for the minified Glance name p_2: the TintColorFilterParams constructor (tint with a color provider).
package androidx.glance

import androidx.glance.unit.ColorProvider

/** TintColorFilterParams(colorProvider). */
fun p_2(colorProvider: ColorProvider): ColorFilterParams = TintColorFilterParams(colorProvider)
