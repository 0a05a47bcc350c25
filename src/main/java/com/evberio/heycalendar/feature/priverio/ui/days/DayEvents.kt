package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import dayHorizontalPadding
import model.CalendarEvent
import theme.LocalDimensions

/**
 * Values are percentages, so 50 gives fully rounded ends.
 */
val fullRoundedShape = RoundedCornerShape(50)
val startRoundedShape = RoundedCornerShape(topStartPercent = 50, bottomStartPercent = 50)
val endRoundedShape = RoundedCornerShape(topEndPercent = 50, bottomEndPercent = 50)
val rectangleShape: Shape = RectangleShape


@Composable
fun DayEvent(
    event: CalendarEvent,
    onClick: (event: CalendarEvent) -> Unit,
    modifier: Modifier
) {

    // This when has no else, so adding a Kind subtype breaks compilation here until it gets a
    // shape.
    val shape = when (event.kind) {
        is CalendarEvent.Kind.Start -> fullRoundedShape
        is CalendarEvent.Kind.Middle -> startRoundedShape
        is CalendarEvent.Kind.End -> endRoundedShape
        is CalendarEvent.Kind.Other -> rectangleShape
    }

    // The click callback passes the whole event rather than only its title.
    EventBlock(
        event.title,
        event.subtitle,
        shape,
        false,
        { onClick(event) },
        modifier
    ) {
        Text(text = event.title)
    }
}

@Composable
fun DayEventList(
    events: ArrayList<CalendarEvent>,
    onEventClick: (event: CalendarEvent) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.padding(
            horizontal = dayHorizontalPadding(),
            vertical = LocalDimensions.current.eventListVerticalPadding
        )
    ) {
        // One row per event, in list order; an empty list leaves only the padded Column.
        for (event in events) {
            DayEvent(
                event,
                onEventClick,
                Modifier.fillMaxWidth()
            )
        }
    }
}
