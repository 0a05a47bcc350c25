package app.ui.widget

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * The fixed widget palettes used below API 31, where the system has no dynamic colors: the
 * Material 3 baseline light and dark schemes (the ones Glance itself falls back to there).
 */
object WidgetColors {
    @JvmField
    val light = Palette(lightColorScheme())

    @JvmField
    val dark = Palette(darkColorScheme())

    /** The roles the widget color providers are built from, as packed colors. */
    class Palette(scheme: ColorScheme) {
        @JvmField val primary: Long = scheme.primary.value.toLong()
        @JvmField val onPrimary: Long = scheme.onPrimary.value.toLong()
        @JvmField val secondary: Long = scheme.secondary.value.toLong()
        @JvmField val onSecondary: Long = scheme.onSecondary.value.toLong()
        @JvmField val tertiary: Long = scheme.tertiary.value.toLong()
        @JvmField val onTertiary: Long = scheme.onTertiary.value.toLong()
        @JvmField val error: Long = scheme.error.value.toLong()
        @JvmField val onError: Long = scheme.onError.value.toLong()
        @JvmField val background: Long = scheme.background.value.toLong()
        @JvmField val surface: Long = scheme.surface.value.toLong()
        @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
        @JvmField val container: Long = scheme.surfaceVariant.value.toLong()
        @JvmField val outline: Long = scheme.outline.value.toLong()
    }
}
