package priverio.ui

import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.EventId
import text.rep.LiteralTextRep

/**
 * An all-day event of a day.
 */
data class AllDayEvent(
    val id: EventId,
    val title: LiteralTextRep,
    val color: CalendarColor,
    val maybe: Boolean,
    val highlighted: Boolean,
)
