// Stand-in for the minified Glance name appwidget.c_2: the app widget background modifier (a, the element of
// GlanceModifier.appWidgetBackground()), as an m_2.
package androidx.glance.appwidget

import androidx.glance.GlanceModifier
import androidx.glance.m_2

object c_2 {
    @JvmField
    val a: m_2 = m_2.of(GlanceModifier.appWidgetBackground())
}
