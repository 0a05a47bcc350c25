package app.ui.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Q0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.text.K_2
import app.theme.AppTypography
import app.theme2.AppAlphas
import app.theme2.AppColors
import app.theme2.AppDimensions
import app.theme2.AppElevations
import app.theme2.AppTheme
import app.ui.helpers.asComposable
import app.ui.helpers.callComposable

/**
 * The Beacon theme (BeaconTheme.kt) as the decompiled callers reach it: its locals and providers
 * by the names they use, and its providers in the explicit-composer form.
 */
object BeaconTheme {
    /** The ColorTokens provided by ProvideBeaconTheme. */
    @JvmField
    val LocalColors = app.ui.theme.colorsProvider

    /** The TextStyleTokens provided by ProvideBeaconTheme. */
    @JvmField
    val LocalTypography = app.ui.theme.typographyProvider

    @JvmField
    val typographyProvider = app.ui.theme.typographyProvider

    @JvmField
    val dimensionsProvider = app.ui.theme.dimensionsProvider

    @JvmField
    val localTextStyles = Q0_2(app.ui.theme.typographyProvider)

    @JvmField
    val localShapes = Q0_2(app.ui.theme.dimensionsProvider)

    /** The content color that ThemedSurface provides. */
    @JvmField
    val localContentColor = LocalContentColor

    @JvmField
    val defaultContentColor = androidx.compose.runtime.r0_2.colors(app.ui.theme.defaultContentColor)

    /** The alpha over the content color (ContentLocals). */
    @JvmField
    val localContentAlpha = app.content.ContentLocals.contentAlpha

    /** The background color the content is drawn on, as a packed color; unspecified until provided. */
    @JvmField
    val LocalBackgroundColor = Q0_2 { u_2.g }

    /** ProvideBeaconTheme, in the explicit-composer form. */
    @JvmStatic
    fun ProvideBeaconTheme(
        colors: ColorTokens,
        typography: TextStyleTokens,
        dimensions: ShapeTokens,
        elevations: RadiusTokens,
        alphas: SpacingTokens,
        content: androidx.compose.runtime.internal.a_2,
        composer: Composer,
        changed: Int,
    ) {
        val body = asComposable(content)
        callComposable(composer) {
            app.ui.theme.ProvideBeaconTheme(colors, typography, dimensions, elevations, alphas, body)
        }
    }

    /** Provides the dev tools theme (app.theme2.AppTheme) with the given values around content. */
    @JvmStatic
    fun ProvideAppTheme(
        colors: AppColors,
        typography: AppTypography,
        dimensions: AppDimensions,
        elevations: AppElevations,
        alphas: AppAlphas,
        content: androidx.compose.runtime.internal.a_2,
        composer: Composer,
        changed: Int,
    ) {
        val body = asComposable(content)
        callComposable(composer) {
            CompositionLocalProvider(
                AppTheme.LocalAppColors.real provides colors,
                AppTheme.LocalAppTypography.real provides typography,
                AppTheme.LocalAppDimensions.real provides dimensions,
                AppTheme.LocalAppElevations.real provides elevations,
                AppTheme.LocalAppAlphas.real provides alphas,
                content = body,
            )
        }
    }

    /**
     * ThemedSurface in the explicit-composer form: bit 0 of defaults leaves the text style out,
     * bit 1 the content color (the theme's then).
     */
    @JvmStatic
    fun ThemedSurface(
        textStyle: K_2?,
        contentColor: u_2?,
        content: androidx.compose.runtime.internal.a_2,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ThemedSurface(textStyle, contentColor?.a ?: u_2.g, content, composer, changed, defaults or (if (contentColor == null) 2 else 0))
    }

    /** ThemedSurface with the content color as a packed color. */
    @JvmStatic
    fun ThemedSurface(
        textStyle: K_2?,
        contentColor: Long,
        content: androidx.compose.runtime.internal.a_2,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = asComposable(content)
        val style = if (defaults and 1 != 0) null else textStyle?.real
        val color = if (defaults and 2 != 0) null else Color(contentColor.toULong())
        callComposable(composer) {
            app.ui.theme.ThemedSurface(style, color, body)
        }
    }

    /** The content in the given content color. */
    @Composable
    operator fun invoke(contentColor: Color, content: @Composable () -> Unit) {
        app.ui.theme.ThemedSurface(contentColor = contentColor, content = content)
    }
}
