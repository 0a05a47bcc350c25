// Stand-in for the minified Glance name d_2: the ColorFilter constructor over its parameters (ColorFilter.tint is
// ColorFilter(TintColorFilterParams(provider))).
package androidx.glance

/** ColorFilter(params). */
fun d_2(params: ColorFilterParams): ColorFilter = GlanceAccess.colorFilter(params)
