package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.text.TextStyle
import app.theme.WidgetTypography

/** The widget dimensions in effect (ThemePreviews.lightProvider), for source-level widget composables. */
@Suppress("UNCHECKED_CAST")
val LocalWidgetDimensions: ProvidableCompositionLocal<WidgetDimensions>
    get() = ThemePreviews.lightProvider.real as ProvidableCompositionLocal<WidgetDimensions>

/** The widget typography in effect (ThemePreviews.darkProvider), for source-level widget composables. */
@Suppress("UNCHECKED_CAST")
val LocalWidgetTypography: ProvidableCompositionLocal<WidgetTypography>
    get() = ThemePreviews.darkProvider.real as ProvidableCompositionLocal<WidgetTypography>

/** The start and end padding of a widget item. */
val WidgetDimensions.horizontalPadding: Dp get() = spaceXXS.dp

/** The bottom padding of a widget item. */
val WidgetDimensions.bottomPadding: Dp get() = spaceXS.dp

/** The top and bottom padding inside a widget's rounded background. */
val WidgetDimensions.verticalPadding: Dp get() = spaceXS.dp

/** The corner radius of a widget's rounded background. */
val WidgetDimensions.cornerRadius: Dp get() = spaceL.dp

/** The style of a widget label (the heading style). */
val WidgetTypography.labelStyle: TextStyle get() = heading.real

/** The style of a widget's body text. */
val WidgetTypography.bodyStyle: TextStyle get() = body.real

/**
 * [content] in the widget theme (ThemePreviews.ThemedPreview): the widget dimensions and
 * typography, and the Glance theme colors.
 */
@Composable
fun WidgetTheme(content: @Composable () -> Unit) {
    val composer = o_2.wrap(currentComposer)
    ThemePreviews.ThemedPreview(androidx.compose.runtime.internal.b_2.c(-1505103388, content, composer), composer, 0)
}
