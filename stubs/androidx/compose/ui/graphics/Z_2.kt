// Stand-in for the minified Compose UI name graphics.Z_2: SolidColor(color), the color packed in a Long.
package androidx.compose.ui.graphics

class Z_2(color: Long) : p_2(SolidColor(Color(color.toULong())))
