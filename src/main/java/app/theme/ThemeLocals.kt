package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.A_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Q0_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r0_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.platform.LocalViewConfiguration
import app.ui.helpers.asComposable
import app.ui.helpers.callComposable
import app.ui.helpers.callComposableFor
import app.ui.helpers.createAltThemeColors
import app.ui.helpers.createDefaultColors
import com.evberio.heyshared.library.models.settings.theme.Theme
import text.rep.LazyValueSupplier
import theme.ThemeState

/**
 * Composition locals of the Seti theme. Theme (and AppTheme, its other name) fills in the five
 * theme values; reading one outside of it throws, as the LazyValueSupplier defaults say. The
 * locals are read under several names; the typed names are the same locals as the A_2/Q0_2 ones.
 */
object ThemeLocals {
    /** ThemeColors. */
    @JvmField
    val localColors = A_2(LazyValueSupplier(1), X_2.f)

    /** AppTypography. */
    @JvmField
    val typography = Q0_2(LazyValueSupplier(2))

    /** AppDimensions, the spacing and shape tokens. */
    @JvmField
    val shapes = Q0_2(LazyValueSupplier(3))

    /** AppElevations. */
    @JvmField
    val elevations = Q0_2(LazyValueSupplier(4))

    /** AppAlphas. */
    @JvmField
    val alphas = Q0_2(LazyValueSupplier(5))

    /** The ThemeState: the theme choice Theme was given, the system's until provided. */
    @JvmField
    val themeLocal = Q0_2 { ThemeState(null) }

    /** The content color in its boxed form, black until provided. */
    @JvmField
    val localColor = Q0_2 { u_2(u_2.b) }

    @JvmField
    val colors: ProvidableCompositionLocal<ThemeColors> = typed(localColors)

    @JvmField
    val LocalColors = colors

    @JvmField
    val colorScheme = colors

    @JvmField
    val LocalThemeColors = colors

    @JvmField
    val LocalAppColors = colors

    @JvmField
    val localTypography = typography

    @JvmField
    val LocalTypography: ProvidableCompositionLocal<AppTypography> = typed(typography)

    @JvmField
    val LocalAppTypography = LocalTypography

    @JvmField
    val localAppTypography = LocalTypography

    @JvmField
    val localDimensions = shapes

    @JvmField
    val LocalDimensions: ProvidableCompositionLocal<AppDimensions> = typed(shapes)

    @JvmField
    val LocalAppDimensions = LocalDimensions

    @JvmField
    val spacing = shapes

    @JvmField
    val LocalSpacing = LocalDimensions

    @JvmField
    val LocalAppAlphas: ProvidableCompositionLocal<AppAlphas> = typed(alphas)

    @JvmField
    val LocalAlphas = LocalAppAlphas

    @JvmField
    val LocalOpacity = LocalAppAlphas

    @JvmField
    val LocalElevations: ProvidableCompositionLocal<AppElevations> = typed(elevations)

    /** The spaces as Dp, for the composables written against Compose directly. */
    @JvmField
    val dimensions = theme.LocalDimensions

    @JvmField
    val LocalDimens = theme.LocalDimensions

    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(local: r0_2): ProvidableCompositionLocal<T> = local.real as ProvidableCompositionLocal<T>

    /**
     * Provides the theme around content: the dark colors for THEME_NIGHT, the light ones for
     * THEME_DAY, and the system's choice when theme is null or THEME_DEFAULT. Bits 0 and 1 of
     * defaults mark theme and minTouchTargetSize as not given.
     */
    @JvmStatic
    fun Theme(
        theme: Theme?,
        minTouchTargetSize: Long?,
        content: androidx.compose.runtime.internal.a_2,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = asComposable(content)
        callComposable(composer) {
            ProvideTheme(
                if (defaults and 1 != 0) null else theme,
                if (defaults and 2 != 0) null else minTouchTargetSize,
                body,
            )
        }
    }

    /** The same as Theme. */
    @JvmStatic
    fun AppTheme(
        theme: Theme?,
        minTouchTargetSize: Long?,
        content: androidx.compose.runtime.internal.a_2,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        Theme(theme, minTouchTargetSize, content, composer, changed, defaults)
    }

    /**
     * Provides colors and alphas in place of the theme's own around content, the other values
     * staying as provided.
     */
    @JvmStatic
    fun Provide(
        colors: ThemeColors,
        alphas: AppAlphas,
        content: androidx.compose.runtime.internal.a_2,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = asComposable(content)
        callComposable(composer) {
            CompositionLocalProvider(this@ThemeLocals.colors provides colors, LocalAppAlphas provides alphas, content = body)
        }
    }

    /** colors, remembered in the composition for as long as colors and key stay the same. */
    @JvmStatic
    fun rememberColors(colors: ThemeColors, key: Any?, composer: Composer): Any =
        callComposableFor(composer) { remember(colors, key) { colors } }

    /** The theme, as the system chooses it, around content. */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        ProvideTheme(null, null, content)
    }

    @Composable
    internal fun ProvideTheme(
        theme: Theme?,
        minTouchTargetSize: Long?,
        content: @Composable () -> Unit,
    ) {
        val dark = when (theme) {
            Theme.THEME_DAY -> false
            Theme.THEME_NIGHT -> true
            else -> isSystemInDarkTheme()
        }
        val touchTarget = minTouchTargetSize ?: LocalViewConfiguration.current.minimumTouchTargetSize.let {
            (it.width.value.toRawBits().toLong() shl 32) or (it.height.value.toRawBits().toLong() and 0xffffffffL)
        }
        val dimensions = AppDimensions(touchTarget)
        CompositionLocalProvider(
            colors provides (if (dark) createAltThemeColors() else createDefaultColors()),
            LocalTypography provides AppTypography(),
            LocalDimensions provides dimensions,
            LocalElevations provides AppElevations(),
            LocalAppAlphas provides AppAlphas(0.6f, 0.2f, 0.18f, 0.09f, 0.06f, 0.3f),
            themeLocal.real provides ThemeState(theme, dimensions.dialogCornerRadius),
            content = content,
        )
    }
}
