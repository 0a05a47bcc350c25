package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Content colors on one surface of a ColorTokens set: onSurfaceHigh is the full-emphasis content
 * color.
 */
class SurfaceColors(private val onSurfaceHighValue: Long) {
    val onSurfaceHigh: Color
        get() = Color(onSurfaceHighValue.toULong())
}
