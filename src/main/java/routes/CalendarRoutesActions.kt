package routes

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2 as ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.text.style.TextAlign
import androidx.glance.GlanceModifier
import androidx.glance.text.i_2
import app.calendar2.CalendarColorRep
import app.format.LiteralTextRep
import app.ui.helpers.callComposable
import com.evberio.heycalendar.feature.priverio.ui.themeColor
import com.evberio.heycalendar.feature.priverio.ui.themeColors
import components.dayTextStyle
import components.sameDayTextStyle
import countdowns.CountdownStyle
import priverio.ui.Week

/** The week's short day names side by side, each taking an equal share of the width. */
fun WeekHeader(week: Week, modifier: Modifier, composer: Composer, changed: Int) {
    callComposable(composer) {
        Row(modifier = ModifierRef.unwrap(modifier)) {
            for (day in week.days) {
                Text(
                    text = day.dayNameShort.resolve(),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.labelSmall,
                    color = themeColor(themeColors.textColor),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * A countdown's day text in the countdowns widget, on one line in the [style]'s text style, bold
 * when [highlighted]: in the fixed pair drawn over a filled calendar color when highlighted, else in
 * the calendar [color].
 */
fun CountdownText(
    text: LiteralTextRep,
    style: CountdownStyle,
    highlighted: Boolean,
    color: CalendarColorRep,
    modifier: GlanceModifier,
    composer: Composer,
    changed: Int,
) {
    callComposable(composer) {
        val composerImpl = ComposerImpl.wrap(currentComposer)
        val textStyle = when (style) {
            CountdownStyle.Day -> dayTextStyle(highlighted, composerImpl)
            CountdownStyle.SameDay -> sameDayTextStyle(highlighted, composerImpl)
        }
        val textColor = if (highlighted) G1.c_2(u_2.c, u_2.b) else color.resolveColors()
        androidx.glance.text.Text(
            text = text.format(),
            modifier = modifier,
            style = i_2.a(textStyle, textColor, null, null, null, 126).real,
            maxLines = 1,
        )
    }
}
