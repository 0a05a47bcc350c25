// Stand-in for the minified Glance name layout.k_2: the HeightModifier constructor, as an m_2.
package androidx.glance.layout

import androidx.glance.m_2
import androidx.glance.unit.Dimension

/** HeightModifier(height). */
fun k_2(height: Dimension): m_2 = m_2.of(HeightModifier(height))
