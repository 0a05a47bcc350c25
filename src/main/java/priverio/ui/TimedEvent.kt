package priverio.ui

import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.EventId
import text.rep.LiteralTextRep

/**
 * A timed event of a day. relativeStart and relativeSize place it on the day's timeline, as
 * fractions of the day's displayRange; timeRangeTitle is its start and end time as text.
 */
data class TimedEvent(
    val id: EventId,
    val title: LiteralTextRep,
    val timeRangeTitle: String,
    val color: CalendarColor,
    val maybe: Boolean,
    val highlighted: Boolean,
    val relativeStart: Float,
    val relativeSize: Float,
)
