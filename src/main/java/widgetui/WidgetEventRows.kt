@file:JvmName("WidgetEventRows")

package widgetui

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Box
import app.ui.helpers.callComposable
import widgetevents.WidgetEvent
import widgetfonts.WidgetFont

/**
 * A widget's event row as DelegatingComposableLambda restarts it: a box of [modifier]; nothing
 * reads [event], [flag] or [font].
 */
@Suppress("UNUSED_PARAMETER")
fun WidgetEventRow(event: WidgetEvent, flag: Boolean, font: WidgetFont, modifier: GlanceModifier?, composer: Composer, changed: Int) =
    callComposable(composer) {
        Box(modifier ?: GlanceModifier) {}
    }
