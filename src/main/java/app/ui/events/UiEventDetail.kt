/*
 * Display model of one event with its calendar, start and end times, properties and edit url. It
 * derives kind and isTimeOnly from the end date-time once, at construction.
 */
package app.ui.events

import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.EventId
import text.rep.LiteralTextRep

data class UiEventDetail(
    val eventId: EventId,
    val title: LiteralTextRep,
    val calendarName: LiteralTextRep,
    val calendarColor: CalendarColor,
    val maybe: Boolean,
    val startDateTime: UiDateTime,
    val endDateTime: UiDateTime,
    val properties: List<Any>,
    val editUrl: String
) {
    // Which part of the end date-time is set: 0 date, 1 time, 2 time zone, -1 none
    val kind: Int = when {
        // Checks run in order, so a set date wins. For example, date null with time and zone set
        // gives 1.
        endDateTime.date != null -> 0
        endDateTime.time != null -> 1
        endDateTime.timeZone != null -> 2
        else -> -1
    }

    /**
     * True only for a time without a zone, for example date null, time set and zone null.
     */
    val isTimeOnly: Boolean = kind == 1 && endDateTime.timeZone == null
}
