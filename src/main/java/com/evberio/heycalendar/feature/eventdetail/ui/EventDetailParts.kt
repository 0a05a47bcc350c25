/*
 * Draws parts of the event detail in Compose: a line each for the start and end date, property
 * rows that can be tapped, and the hide and edit buttons. Every text takes its color from the
 * theme's textColor. Callers pass in UiDateTime and property values that are already built, and
 * they receive taps through their callbacks.
 */
package com.evberio.heycalendar.feature.eventdetail.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeLocals
import app.ui.events.UiAction
import app.ui.events.UiCompactEventProperty
import app.ui.events.UiDateTime
import app.ui.events.UiLongTextEventProperty
import app.ui.events.UiMainActionEventProperty
import com.evberio.heycalendar.library.resources.R

/**
 * Wraps the theme's textColor, converted to ULong bits, as a Color. The getter must be composable
 * because it reads the ThemeLocals.colors composition local.
 */
private val textColor: Color
    @Composable get() = Color(ThemeLocals.colors.current.textColor.toULong())

/**
 * The event's start and end: each its date (with "today" when it is today), time and time zone,
 * the parts a side leaves out not shown.
 */
@Composable
fun EventDates(start: UiDateTime, end: UiDateTime, modifier: Modifier) {
    Column(modifier = modifier) {
        DateTimeLine(start)
        DateTimeLine(end)
    }
}

@Composable
internal fun DateTimeLine(dateTime: UiDateTime) {
    // listOfNotNull drops each missing part. For example, a side with only a date and a time gives
    // two parts, shown as "date · time".
    val parts = listOfNotNull(
        dateTime.date?.resolve(),
        dateTime.dateDescription?.resolve(),
        dateTime.time?.resolve(),
        dateTime.timeZone?.resolve(),
    )
    // A side with no parts draws no Text at all, not an empty line.
    if (parts.isNotEmpty()) {
        Text(text = parts.joinToString(" · "), style = MaterialTheme.typography.bodyMedium, color = textColor)
    }
}

/**
 * The event's properties as title and text rows; a row with an action (a link, a maps search)
 * runs it on a tap.
 */
@Composable
fun EventPropertyRows(properties: List<Any>, onAction: (UiAction) -> Unit, modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // An element that is none of the three property types is skipped, because the when has no
        // else branch.
        properties.forEach { property ->
            when (property) {
                is UiCompactEventProperty -> PropertyRow(property.title.resolve(), property.text.resolve(), property.action, onAction)
                is UiLongTextEventProperty -> PropertyRow(property.title.resolve(), property.text.resolve(), property.action, onAction)
                is UiMainActionEventProperty -> PropertyRow(null, property.text.resolve(), property.action, onAction)
            }
        }
    }
}

@Composable
private fun PropertyRow(title: String?, text: String, action: UiAction?, onAction: (UiAction) -> Unit) {
    // Only a row with an action is clickable, and the whole column, title and text together, is
    // the tap target.
    Column(modifier = if (action != null) Modifier.clickable { onAction(action) } else Modifier) {
        if (title != null) {
            // The title uses the text color at 60% alpha, so it reads dimmer than the value below
            // it.
            Text(text = title, style = MaterialTheme.typography.labelMedium, color = textColor.copy(alpha = 0.6f))
        }
        Text(text = text, style = MaterialTheme.typography.bodyMedium, color = textColor)
    }
}

/**
 * Hide, then edit, at the end of the row.
 */
@Composable
fun EventDetailButtons(onEdit: () -> Unit, onHide: () -> Unit, modifier: Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The weighted spacer takes up the free width, which pushes both buttons to the end of the
        // row.
        Spacer(Modifier.weight(1f))
        TextButton(onClick = onHide) { Text(stringResource(R.string.event_detail_hide)) }
        TextButton(onClick = onEdit) { Text(stringResource(R.string.event_detail_edit)) }
    }
}
