// Stand-in for the minified Glance name f_2: the Glance composition locals the widgets read: the widget size (a),
// the context (b) and the theme colors (e, GlanceTheme's LocalColors).
package androidx.glance

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.DpSize
import androidx.glance.color.ColorProviders

object f_2 {
    /** LocalSize. */
    @JvmField
    val a: ProvidableCompositionLocal<DpSize> = LocalSize

    /** LocalContext. */
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    /** LocalColors. */
    @JvmField
    val e: ProvidableCompositionLocal<ColorProviders> = GlanceAccess.localColors()
}
