package ui.agenda.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.glance.GlanceModifier
import androidx.glance.layout.Column
import androidx.glance.text.FontStyle
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import app.format.TextFormatter
import app.ui.widget.LocalWidgetTypography
import app.ui.widget.bodyStyle
import app.ui.widget.labelStyle

/**
 * An all-day event of the agenda widget (drawn on its calendar color): its title, then its start and end
 * times when it has them. A maybe event is set in italics.
 */
@Composable
fun EventContent(event: UiAllDayEvent) {
    val color = androidx.glance.GlanceTheme.colors.onSurface
    val fontStyle = if (event.maybe) FontStyle.Italic else FontStyle.Normal
    Column(modifier = GlanceModifier) {
        Text(
            text = event.title.format(),
            style = LocalWidgetTypography.current.labelStyle.copy(color = color, fontStyle = fontStyle),
            maxLines = 1,
        )
        val times = listOfNotNull(event.startTime?.text(), event.endTime?.text())
        if (times.isNotEmpty()) {
            Text(
                text = times.joinToString(" – "),
                style = LocalWidgetTypography.current.bodyStyle.copy(color = color, fontStyle = fontStyle),
                maxLines = 1,
            )
        }
    }
}

/**
 * A timed event of the agenda widget (drawn on its calendar color): its times, then its title. A maybe
 * event is set in italics.
 */
@Composable
fun TimedEventContent(event: UiTimedEvent) {
    val color = androidx.glance.GlanceTheme.colors.onSurface
    val fontStyle = if (event.maybe) FontStyle.Italic else FontStyle.Normal
    Column(modifier = GlanceModifier) {
        Text(
            text = event.times.text(),
            style = LocalWidgetTypography.current.bodyStyle.copy(color = color, fontStyle = fontStyle),
            maxLines = 1,
        )
        Text(
            text = event.title.format(),
            style =
                LocalWidgetTypography.current.labelStyle.copy(
                    color = color,
                    fontWeight = FontWeight.Medium,
                    fontStyle = fontStyle,
                ),
            maxLines = 2,
        )
    }
}

/** This text in the running composition. */
@Composable
private fun TextFormatter.text(): String = format2(o_2.wrap(currentComposer))
