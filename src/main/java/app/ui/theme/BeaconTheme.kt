/*
 * Supplies theme tokens to Compose content through composition locals. ProvideBeaconTheme binds
 * all five, and ThemedSurface sets content colour, and optionally text style, for a subtree. Any
 * token read outside ProvideBeaconTheme throws its error message.
 */
package app.ui.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

val defaultContentColor = LocalContentColor
val defaultTextStyle = LocalTextStyle

/**
 * Colors use compositionLocalOf, so a new value recomposes only readers; the static locals below
 * recompose the whole provided subtree when changed.
 */
val colorsProvider = compositionLocalOf<ColorTokens> { error("No colors provided") }

val typographyProvider = staticCompositionLocalOf<TextStyleTokens> { error("No typography provided") }

val dimensionsProvider = staticCompositionLocalOf<ShapeTokens> { error("No dimensions provided") }

val elevationsProvider = staticCompositionLocalOf<RadiusTokens> { error("No elevations provided") }

val alphasProvider = staticCompositionLocalOf<SpacingTokens> { error("No alphas provided") }

/**
 * Provides the content colour around [content] and, when given, the [textStyle] outside of it.
 */
@Composable
internal fun ThemedSurface(
    textStyle: TextStyle? = null,
    contentColor: Color? = null,
    content: @Composable () -> Unit,
) {
    // The fallback reads colorsProvider only when contentColor is null, so an explicit colour
    // works without a theme.
    val coloredContent: @Composable () -> Unit = {
        CompositionLocalProvider(LocalContentColor provides (contentColor ?: colorsProvider.current.actionSurface.onSurfaceHigh)) {
            content()
        }
    }
    // With a text style, ProvideTextStyle merges it into the current LocalTextStyle before running
    // the coloured content.
    if (textStyle != null) {
        ProvideTextStyle(textStyle, coloredContent)
    } else {
        coloredContent()
    }
}

@Composable
public fun ProvideBeaconTheme(
    colors: ColorTokens,
    typography: TextStyleTokens,
    dimensions: ShapeTokens,
    elevations: RadiusTokens,
    alphas: SpacingTokens,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        colorsProvider provides (colors),
        typographyProvider provides (typography),
        dimensionsProvider provides (dimensions),
        elevationsProvider provides (elevations),
        alphasProvider provides (alphas),
    ) {
        content()
    }
}
