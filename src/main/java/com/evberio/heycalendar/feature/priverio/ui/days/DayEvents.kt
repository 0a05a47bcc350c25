/*
 * Composables that draw calendar events as colored blocks. All-day events get a shape picked from
 * their place in a run of days and are stacked in a padded column. Timed events are drawn by
 * EventDetail, which shows a title and, when not compact, a time line. EventCell and EventCard are
 * thin wrappers over EventDetail. Every path ends in EventBlock with a color from
 * CalendarColorMapper, a masked flag, a shape, a boolean and a click lambda.
 */
@file:JvmName("DayEvents")

package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import priverio.ui.TimedEvent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import app.calendar.colors.CalendarColorMapper
import dayHorizontalPadding
import priverio.ui.AllDayEvent as CalendarEvent
import theme.LocalDimensions

/**
 * The arguments are percentages, so 50 makes the short sides fully round; the start and end
 * variants round only one side.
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

    // The when is used as a value, so it must cover every Kind; a new Kind needs a branch here.
    val shape = when (event.kind) {
        is CalendarEvent.Kind.Start -> startRoundedShape
        is CalendarEvent.Kind.Middle -> rectangleShape
        is CalendarEvent.Kind.End -> endRoundedShape
        is CalendarEvent.Kind.Other -> fullRoundedShape
    }

    // Passes event.maybe as the masked flag and false where EventDetail passes true; the lambda
    // captures this event.
    EventBlock(
        CalendarColorMapper.toColorValue(event.color),
        event.maybe,
        shape,
        false,
        { onClick(event) },
        modifier
    ) {
        // Only the title, with default style and no line limit.
        Text(text = event.title.string)
    }
}

/**
 * Padding goes on the caller's modifier, while each row gets a fresh full-width Modifier; an empty
 * list gives an empty padded column.
 */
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
        // Rows are laid out top to bottom in list order, without keys.
        for (event in events) {
            DayEvent(
                event,
                onEventClick,
                Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * A timed event on the timeline: its block, drawn [EventDetail]'s way, taps ignored unless
 * [enabled].
 */
@Composable
fun EventCell(
    event: TimedEvent,
    onEventClick: (TimedEvent) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    isCompact: Boolean = event.isCompact,
) {
    // When disabled, a no-op lambda still reaches EventBlock, so taps do nothing. The isCompact
    // default is read from the event on each call.
    EventDetail(event, event.maybe, isCompact, if (enabled) onEventClick else { _ -> }, modifier)
}

/**
 * A timed event's block in its calendar color with its title and time, the title alone when
 * [isCompact]; a [isMasked] (maybe) event is striped.
 */
@Composable
fun EventDetail(
    event: TimedEvent,
    isMasked: Boolean,
    isCompact: Boolean,
    onEventClick: (TimedEvent) -> Unit,
    modifier: Modifier,
) {
    // The shape comes from the theme's corner radius, not from any span position.
    EventBlock(
        CalendarColorMapper.toColorValue(event.color),
        isMasked,
        RoundedCornerShape(LocalDimensions.current.cornerRadius),
        true,
        { onEventClick(event) },
        modifier,
    ) {
        Column(Modifier.padding(eventContentPadding())) {
            // The title is kept to one line with an ellipsis; its style and color follow isMasked.
            Text(event.title.string, style = getTextStyle(isMasked), color = getContainerColor(isMasked).resolve(), maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (!isCompact) {
                // The time range shows only for non-compact events and is cut to one line without
                // an ellipsis.
                Text(event.timeRangeTitle, style = getSubtitleTextStyle(isMasked), color = getBodyColor(isMasked).resolve(), maxLines = 1)
            }
        }
    }
}

/** A timed event's block as a card of the list, [selected] drawn striped. */
@Composable
fun EventCard(event: TimedEvent, selected: Boolean, onEventClick: (TimedEvent) -> Unit, modifier: Modifier) {
    // The selected flag takes the place of the maybe flag, so a card's maybe status does not
    // change its look.
    EventDetail(event, selected, event.isCompact, onEventClick, modifier)
}
