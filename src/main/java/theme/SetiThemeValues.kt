package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.theme.AppAlphas
import app.theme.AppDimensions
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeLocals

// The Seti theme as the composables written against Compose directly read it: the values that
// ThemeLocals.Theme provides, with colors as Color, spaces as Dp and styles as TextStyle. Reading
// one outside of ThemeLocals.Theme throws, as reading ThemeLocals does.

/** The colors of the Seti theme. */
object LocalColors {
    val current: SetiColors
        @Composable @ReadOnlyComposable
        get() = SetiColors(ThemeLocals.colors.current)
}

/** The spaces and sizes of the Seti theme. */
object LocalDimensions {
    val current: SetiDimensions
        @Composable @ReadOnlyComposable
        get() = SetiDimensions(ThemeLocals.LocalDimensions.current)
}

/** The text styles of the Seti theme. */
object LocalTypography {
    val current: SetiTypography
        @Composable @ReadOnlyComposable
        get() = SetiTypography(ThemeLocals.LocalTypography.current)
}

/** The shapes of the Seti theme. */
object LocalShapes {
    val current: SetiShapes
        @Composable @ReadOnlyComposable
        get() = SetiShapes(ThemeLocals.LocalDimensions.current)
}

/** The alphas of the Seti theme. */
object LocalAlphas {
    val current: SetiAlphas
        @Composable @ReadOnlyComposable
        get() = SetiAlphas(ThemeLocals.LocalAppAlphas.current)
}

private fun color(packed: Long) = Color(packed.toULong())

private fun packedSize(width: Float, height: Float): Long =
    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

/** ThemeColors as Colors, under the names the screens read them by. */
@Immutable
class SetiColors(private val colors: ThemeColors) {
    val primary: Color get() = color(colors.primary)
    val secondary: Color get() = color(colors.secondary)
    val background: Color get() = color(colors.background)
    val onBackground: Color get() = color(colors.onBackground)
    val error: Color get() = color(colors.error)
    val alert: Color get() = color(colors.error)
    val link: Color get() = color(colors.link)
    val outline: Color get() = color(colors.outline)
    val surface: Color get() = color(colors.surfacePrimary)
    val backgroundPrimary: Color get() = color(colors.background)
    val onSurface: Color get() = color(colors.onBackground)
    val accent: Color get() = color(colors.primary)
    val highlight: Color get() = color(colors.primary)
    val selection: Color get() = color(colors.primary)
    val onSelection: Color get() = color(colors.onPrimary)
    val buttonBackground: Color get() = color(colors.primary)
    val foreground: Color get() = color(colors.onBackground)
    val primaryText: Color get() = color(colors.onBackground)
    val regularText: Color get() = color(colors.onBackground)
    val highlightedText: Color get() = color(colors.onPrimary)
    val secondaryText: Color get() = color(colors.secondaryContent)
    val border: Color get() = color(colors.outline)
    val divider: Color get() = color(colors.outline)
    val gradientStart: Color get() = color(colors.surfacePrimary)
    val gradientEnd: Color get() = color(colors.surfaceSecondary)
    val surfaceGradientStart: Color get() = color(colors.surfacePrimary)
    val surfaceGradientEnd: Color get() = color(colors.surfaceSecondary)
    val menuGradientStart: Color get() = color(colors.surfacePrimary)
    val menuGradientEnd: Color get() = color(colors.surfaceSecondary)
    val nightSky: Color get() = color(colors.calendarNighttime)
    val nightStar: Color get() = color(colors.calendarOnNighttime)
    val timeTrackButtonBackground: Color get() = color(colors.calendarTimeTrack)
    val timeTrackButtonContent: Color get() = color(colors.calendarOnTimeTrackPrimary)
    val headerContent: Color get() = color(colors.secondaryContent)
    val menuBackground: Color get() = color(colors.background)
    val dialogBackground: Color get() = color(colors.sheet)
    val text: Color get() = color(colors.onBackground)
    val gridBackground: Color get() = color(colors.background)
    val todoBackground: Color get() = color(colors.surfacePrimary)
}

/** AppDimensions as Dp, under the names the screens read them by. */
@Immutable
class SetiDimensions(private val dimensions: AppDimensions) {
    val spaceXXL: Dp get() = dimensions.spaceXXL.dp
    val spaceXL: Dp get() = dimensions.spaceXL.dp
    val spaceL: Dp get() = dimensions.spaceL.dp
    val spaceM: Dp get() = dimensions.spaceM.dp
    val spaceS: Dp get() = dimensions.spaceS.dp
    val small: Dp get() = dimensions.spaceS.dp
    val medium: Dp get() = dimensions.spaceM.dp
    val large: Dp get() = dimensions.spaceL.dp
    val x: Dp get() = dimensions.spaceXS.dp
    val x2: Dp get() = (dimensions.spaceXS * 2).dp
    val spacing: Dp get() = dimensions.spaceS.dp
    val spacingSmall: Dp get() = dimensions.spaceS.dp
    val spacingMedium: Dp get() = dimensions.spaceM.dp
    val spacingLarge: Dp get() = dimensions.spaceL.dp
    val paddingSmall: Dp get() = dimensions.spaceS.dp
    val paddingLarge: Dp get() = dimensions.spaceL.dp
    val contentPadding: Dp get() = dimensions.contentPadding.dp
    val horizontalPadding: Dp get() = dimensions.horizontalPadding.dp
    val itemPadding: Dp get() = dimensions.spaceM.dp
    val spacingS: Dp get() = dimensions.spaceS.dp
    val spacingM: Dp get() = dimensions.spaceM.dp
    val spacingL: Dp get() = dimensions.spaceL.dp
    val spacingXL: Dp get() = dimensions.spaceXL.dp
    val dialogPaddingHorizontal: Dp get() = dimensions.spaceL.dp
    val buttonRowPadding: Dp get() = dimensions.spaceS.dp
    val textPadding: Dp get() = dimensions.spaceXS.dp
    val dialogPadding: Dp get() = dimensions.spaceL.dp
    val actionsPadding: Dp get() = dimensions.spaceS.dp
    val panel: Dp get() = dimensions.spaceL.dp
    val outerSpacing: Dp get() = dimensions.spaceL.dp
    val itemSpacing: Dp get() = dimensions.spaceS.dp
    val rowSpacing: Dp get() = dimensions.spaceXS.dp
    val slotSpacing: Dp get() = dimensions.spaceS.dp
    val sectionSpacing: Dp get() = dimensions.spaceXL.dp
    val buttonSpacing: Dp get() = dimensions.spaceS.dp
    val titleSpacing: Dp get() = dimensions.spaceM.dp
    val fieldSpacing: Dp get() = dimensions.spaceL.dp
    val dayLabelPadding: Dp get() = dimensions.spaceXXS.dp

    /** The padding around a day label, as the raw dp value the decompiled padding takes. */
    val dayPadding: Float get() = dimensions.spaceXXS
    val eventListVerticalPadding: Dp get() = dimensions.spaceS.dp
    val cornerRadius: Dp get() = dimensions.cornerRadius.dp
    val fieldCornerRadius: Dp get() = dimensions.spaceXS.dp
    val nightSkyCornerRadius: Dp get() = dimensions.spaceS.dp
    val fieldInset: Dp get() = dimensions.spaceXXS.dp
    val highlightInset: Dp get() = dimensions.spaceXXXS.dp
    val fieldSize: DpSize get() = DpSize(dimensions.spaceXXXL.dp, dimensions.spaceXXXL.dp)

    /** The size of an icon button, as the packed DpSize the decompiled size modifier takes. */
    val iconButtonSize: Long get() = packedSize(dimensions.spaceXXXL, dimensions.spaceXXXL)
    val fadeWidth: Dp get() = dimensions.spaceL.dp
    val headerFadeWidth: Dp get() = dimensions.spaceXL.dp
    val eventElevation: Dp get() = dimensions.spaceXXXS.dp
    val timeLabelSpacing: Dp get() = dimensions.spaceXS.dp
    val timeTrackButtonSize: DpSize get() = DpSize(dimensions.spaceXXL.dp, dimensions.spaceXXL.dp)
    val timeTrackButtonSpacing: Dp get() = dimensions.spaceXS.dp
    val timeTrackEdgeSpacing: Dp get() = dimensions.spaceS.dp
    val spacingTiny: Dp get() = dimensions.spaceXXS.dp
    val spacingExtraSmall: Dp get() = dimensions.spaceXS.dp
    val spacingExtraLarge: Dp get() = dimensions.spaceXL.dp
    val dragHandleTopPadding: Dp get() = dimensions.spaceS.dp
    val dragHandleBottomPadding: Dp get() = dimensions.spaceXS.dp
    val habitRowSize: DpSize get() = DpSize(dimensions.spaceXXXL.dp, dimensions.spaceXXXL.dp)
    val habitsPadding: Dp get() = dimensions.spaceS.dp

    /** The smallest size a touch target takes (minTouchTargetSize, a packed DpSize). */
    val touchTargetSize: DpSize
        get() = DpSize(
            Float.fromBits((dimensions.minTouchTargetSize shr 32).toInt()).dp,
            Float.fromBits(dimensions.minTouchTargetSize.toInt()).dp,
        )
}

/** AppTypography as TextStyles, under the names the screens read them by. */
@Immutable
class SetiTypography(private val typography: AppTypography) {
    val headline: TextStyle get() = typography.headlineS.real
    val headlineS: TextStyle get() = typography.headlineS.real
    val headlineLarge: TextStyle get() = typography.headlineL.real
    val labelSmall: TextStyle get() = typography.bodyXS.real
    val bodyM: TextStyle get() = typography.bodyM.real
    val bodyS: TextStyle get() = typography.bodyS.real
    val h6: TextStyle get() = typography.titleL.real
    val title: TextStyle get() = typography.titleM.real
    val eventTitle: TextStyle get() = typography.titleS.real
    val eventSubtitle: TextStyle get() = typography.bodyS.real
    val dayLabel: TextStyle get() = typography.titleS.real
    val body: TextStyle get() = typography.bodyM.real
    val label: TextStyle get() = typography.titleS.real
    val caption: TextStyle get() = typography.bodyXS.real
    val sectionHeader: TextStyle get() = typography.sectionHeader.real
}

/** The shapes of the Seti theme, rounded by its spaces. */
@Immutable
class SetiShapes(private val dimensions: AppDimensions) {
    /** The badge around a day number. */
    val dayBadge: Shape get() = RoundedCornerShape(dimensions.cornerRadius.dp)

    /** The smallest rounding, for small elements. */
    val xsmall: Shape get() = RoundedCornerShape(dimensions.spaceXXS.dp)
}

/** AppAlphas under the names the screens read them by. */
@Immutable
class SetiAlphas(private val alphas: AppAlphas) {
    val alphaXS: Float get() = alphas.alphaXS
    val disabled: Float get() = alphas.alphaS
    val dimmed: Float get() = alphas.alphaL
    val muted: Float get() = alphas.alphaL
    val subtle: Float get() = alphas.alphaM
    val selectionStripes: Float get() = alphas.alphaXS

    /** A light veil laid over an accent color to tint a selected field apart from the accent itself. */
    val accentOverlay: Color get() = Color.White.copy(alpha = alphas.alphaM)

    /** A faint veil laid over a border color to mark a selected segment. */
    val borderOverlay: Color get() = Color.White.copy(alpha = alphas.alphaXS)
}
