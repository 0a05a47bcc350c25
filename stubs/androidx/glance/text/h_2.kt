// Stand-in for the minified Glance name text.h_2: Glance's Text(text, modifier, style, maxLines), with the caller's
// changed and default flags.
package androidx.glance.text

import androidx.compose.foundation.Lowered
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

object h_2 {
    @JvmStatic
    fun a(text: String, modifier: GlanceModifier?, style: i_2?, maxLines: Int, composer: Composer, changed: Int, defaults: Int) {
        Lowered.call(
            "androidx.glance.text.TextKt", "Text",
            text, modifier, style?.real, maxLines, composer, changed, defaults,
        )
    }
}
