/*
 * Holds the display fields of an all-day event. Each property overrides one that RecurringItem
 * requires.
 */
package app.calendar.event

import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.EventId
import java.time.LocalDate

/**
 * dates is a ClosedRange, so both its start date and its end date fall inside it.
 */
data class AllDayEventOverview(
    override val id: EventId,
    override val title: String,
    override val color: CalendarColor,
    override val maybe: Boolean,
    override val highlighted: Boolean,
    override val dates: ClosedRange<LocalDate>
) : RecurringItem
