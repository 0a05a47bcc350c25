// Stand-in for the minified Glance name appwidget.m_2: cornerRadius(radius) of the app widget modifiers (the radius as
// a raw Dp float), as an m_2.
package androidx.glance.appwidget

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier

object m_2 {
    @JvmStatic
    fun i(modifier: GlanceModifier, radius: Float): androidx.glance.m_2 = androidx.glance.m_2.of(modifier.cornerRadius(radius.dp))
}
