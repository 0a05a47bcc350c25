package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2 as ComposerImpl
import androidx.compose.ui.graphics.u_2
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.i_2
import androidx.glance.unit.ColorProvider
import app.theme.WidgetTheme
import app.theme.WidgetTypography
import app.ui.helpers.callComposable
import app.ui.widget.WidgetDimensions
import com.evberio.heycalendar.feature.widgets.countdowns.ui.CountdownItemContent
import model.CountdownItem

/**
 * One countdown of the countdowns widget: its day label above its title, on its calendar color; a
 * maybe countdown is drawn on the widget surface in its calendar color instead. A tap opens the
 * countdown's event.
 */
fun CountdownTile(item: CountdownItem, modifier: GlanceModifier, composer: Composer, changed: Int) {
    callComposable(composer) { CountdownTileContent(item, modifier) }
}

@Composable
private fun CountdownTileContent(item: CountdownItem, modifier: GlanceModifier) {
    val calendarColor = item.color.resolveColors()
    val highlighted = !item.maybe
    val background: ColorProvider
    val textColor: ColorProvider
    if (highlighted) {
        background = calendarColor
        // The fixed pair AgendaDateLabel draws over a filled color.
        textColor = G1.c_2(u_2.c, u_2.b)
    } else {
        background = androidx.glance.GlanceTheme.colors.surface
        textColor = calendarColor
    }
    val dimensions = WidgetTheme.LocalDimens.real.current as WidgetDimensions
    val typography = WidgetTheme.LocalTypography.real.current as WidgetTypography
    Column(
        modifier =
            modifier
                .cornerRadius(dimensions.spaceL.dp())
                .background(background)
                .clickable(androidx.transition.s_2.p(item.url, item.packageId))
                .padding(dimensions.spaceS.dp()),
    ) {
        Row(modifier = GlanceModifier.fillMaxWidth()) {
            CountdownItemContent(item.dayLabel, highlighted, textColor).invoke(this, ComposerImpl.wrap(currentComposer), 0)
        }
        Text(
            text = item.title.resolve(),
            style = i_2.a(typography.title, textColor, null, null, null, 126).real,
            maxLines = 3,
        )
    }
}

/** The text style of a day count; bold when [highlighted]. */
fun dayTextStyle(highlighted: Boolean, composer: ComposerImpl): i_2 =
    weighted((composer.k(WidgetTheme.LocalTypography) as WidgetTypography).body, highlighted)

/** The text style of the same-day label; bold when [highlighted]. */
fun sameDayTextStyle(highlighted: Boolean, composer: ComposerImpl): i_2 =
    weighted((composer.k(WidgetTheme.LocalTypography) as WidgetTypography).heading, highlighted)

/** [style], bold when [bold] (copy with only the weight; the caller sets the color). */
private fun weighted(style: i_2, bold: Boolean): i_2 =
    if (bold) i_2.a(style, null, androidx.glance.text.d_2(700), null, null, 1 or 8 or 16) else style

private fun Float.dp() = androidx.compose.ui.unit.Dp(this)
