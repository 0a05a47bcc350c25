// Stand-in for the minified Glance name layout.o_2: the WidthModifier constructor, as an m_2.
package androidx.glance.layout

import androidx.glance.m_2
import androidx.glance.unit.Dimension

/** WidthModifier(width). */
fun o_2(width: Dimension): m_2 = m_2.of(WidthModifier(width))
