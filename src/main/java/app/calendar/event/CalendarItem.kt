package app.calendar.event

import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.EventId

/**
 * Common view of any calendar event: identity, title, colour, whether it is only a "maybe" and
 * whether it is highlighted.
 */
interface CalendarItem {
    val id: EventId
    val title: String
    val color: CalendarColor
    val maybe: Boolean
    val highlighted: Boolean
}
