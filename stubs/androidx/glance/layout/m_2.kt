// Stand-in for the minified Glance name layout.m_2: the PaddingModifier constructor with its start, top, end and bottom
// (R8 dropped left and right, which the app leaves at zero).
package androidx.glance.layout

/** PaddingModifier(start, top, end, bottom). */
fun m_2(start: PaddingDimension, top: PaddingDimension, end: PaddingDimension, bottom: PaddingDimension): PaddingModifier =
    PaddingModifier(start = start, top = top, end = end, bottom = bottom)
