package priverio.ui

import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.EventId
import text.rep.LiteralTextRep

/**
 * An all-day event of a day. kind tells where the day lies in the event's days: its first, a
 * middle one, its last, or its only day (Other).
 */
data class AllDayEvent(
    val id: EventId,
    val title: LiteralTextRep,
    val color: CalendarColor,
    val maybe: Boolean,
    val highlighted: Boolean,
    val kind: Kind = Kind.Other,
) {
    sealed interface Kind {
        data object Start : Kind
        data object Middle : Kind
        data object End : Kind
        data object Other : Kind
    }
}
