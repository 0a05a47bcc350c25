package priverio.ui

import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.CountdownId
import com.evberio.heycalendar.library.models.models.EventId
import text.rep.StringRep

/**
 * A countdown shown on a day: title holds the event title and how many days are left.
 */
data class Countdown(
    val id: CountdownId,
    val eventId: EventId,
    val title: StringRep,
    val color: CalendarColor,
    val maybe: Boolean,
)
