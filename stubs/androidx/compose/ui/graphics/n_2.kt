// Stand-in for the minified Compose UI name graphics.n_2: BlendModeColorFilterHelper (a is the instance): the platform
// BlendModeColorFilter for a packed color and a Compose blend mode, as ColorFilter.tint makes it.
package androidx.compose.ui.graphics

import androidx.compose.ui.boxOf

class n_2 private constructor() {
    /** The platform color filter tinting with [color] in [blendMode]. */
    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
        ColorFilter.tint(Color(color.toULong()), boxOf(blendMode)).asAndroidColorFilter()

    companion object {
        @JvmField
        val a = n_2()
    }
}
