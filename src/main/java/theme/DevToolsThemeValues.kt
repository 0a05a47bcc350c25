package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.r0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme2.AppAlphas
import app.theme2.AppColors
import app.theme2.AppDimensions
import app.theme2.AppTheme

// The dev tools theme (app.theme2.AppTheme, which ProvideAppTheme fills in) as the dev tools
// composables written against Compose directly read it: colors as Color, spaces as Dp, styles as
// TextStyle.

/** The colors of the dev tools theme. */
object LocalAppColors {
    val current: DevToolsColors
        @Composable @ReadOnlyComposable
        get() = DevToolsColors(read(AppTheme.LocalAppColors))
}

/** The spaces and sizes of the dev tools theme. */
object LocalAppDimensions {
    val current: DevToolsDimensions
        @Composable @ReadOnlyComposable
        get() = DevToolsDimensions(read(AppTheme.LocalAppDimensions))
}

/** The text styles of the dev tools theme. */
object LocalAppTypography {
    val current: DevToolsTypography
        @Composable @ReadOnlyComposable
        get() = DevToolsTypography(read(AppTheme.LocalAppTypography))
}

/** The alphas of the dev tools theme. */
object LocalAppAlphas {
    val current: DevToolsAlphas
        @Composable @ReadOnlyComposable
        get() = DevToolsAlphas(read(AppTheme.LocalAppAlphas))
}

@Suppress("UNCHECKED_CAST")
@Composable
@ReadOnlyComposable
private fun <T> read(local: r0_2): T = local.real.current as T

private fun color(packed: Long) = Color(packed.toULong())

/** The dev tools AppColors as Colors, under the names the dev tools screens read them by. */
@Immutable
class DevToolsColors(private val colors: AppColors) {
    val primary: Color get() = color(colors.primary)
    val secondary: Color get() = color(colors.secondary)
    val background: Color get() = color(colors.background)
    val menuBackground: Color get() = color(colors.sheet)
    val border: Color get() = color(colors.outline)
    val error: Color get() = color(colors.error)
    val verbose: Color get() = color(colors.verbose)
    val debug: Color get() = color(colors.debug)
    val info: Color get() = color(colors.info)
    val warning: Color get() = color(colors.warning)
    val text: Color get() = color(colors.onBackground)
    val primaryText: Color get() = color(colors.onBackground)
    val textSecondary: Color get() = color(colors.onBackground).copy(alpha = 0.6f)
    val secondaryText: Color get() = color(colors.onBackground).copy(alpha = 0.6f)
    val neutral: Color get() = color(colors.onBackground).copy(alpha = 0.6f)
    val actionText: Color get() = color(colors.primary)
    val productAccent: Color get() = color(colors.primary)
    val productAccentComplement: Color get() = color(colors.onPrimary)
}

/** The dev tools AppDimensions as Dp, under the names the dev tools screens read them by. */
@Immutable
class DevToolsDimensions(private val dimensions: AppDimensions) {
    val spaceXXL: Dp get() = dimensions.spaceXXL.dp
    val spaceXL: Dp get() = dimensions.spaceXL.dp
    val spacing: Dp get() = dimensions.spaceS.dp
    val smallSpacing: Dp get() = dimensions.spaceXS.dp
    val spacingSmall: Dp get() = dimensions.spaceS.dp
    val itemSpacing: Dp get() = dimensions.spaceS.dp
    val outerSpacing: Dp get() = dimensions.spaceL.dp
    val sectionPadding: Dp get() = dimensions.spaceL.dp
    val paddingSmall: Dp get() = dimensions.spaceS.dp
    val paddingMedium: Dp get() = dimensions.spaceM.dp
    val paddingLarge: Dp get() = dimensions.spaceL.dp
    val iconSize: Dp get() = dimensions.spaceXL.dp
    val iconPadding: Dp get() = dimensions.spaceXS.dp
    val cornerRadius: Dp get() = dimensions.cornerRadius.dp
    val fieldCornerRadius: Dp get() = dimensions.spaceXS.dp
    val fieldInset: Dp get() = dimensions.spaceXXS.dp
    val rowMinHeight: Dp get() = dimensions.spaceXXXL.dp

    /** minTouchTargetSize, which is packed with the width in the high bits. */
    val touchTargetSize: DpSize
        get() = DpSize(
            Float.fromBits((dimensions.minTouchTargetSize ushr 32).toInt()).dp,
            Float.fromBits(dimensions.minTouchTargetSize.toInt()).dp,
        )
}

/** AppTypography as TextStyles, under the names the dev tools screens read them by. */
@Immutable
class DevToolsTypography(private val typography: AppTypography) {
    val headlineS: TextStyle get() = typography.headlineS.real
    val body: TextStyle get() = typography.bodyM.real
    val button: TextStyle get() = typography.titleS.real
    val caption: TextStyle get() = typography.bodyXS.real
}

/** The dev tools AppAlphas under the names the dev tools screens read them by. */
@Immutable
class DevToolsAlphas(private val alphas: AppAlphas) {
    val medium: Float get() = alphas.alphaL
    val low: Float get() = alphas.alphaM
    val disabled: Float get() = alphas.alphaS
}
