package app.calendar.event

import java.time.LocalDate

/**
 * Calendar event as the calendar views list it: also exposes the days it covers.
 */
interface RecurringItem : CalendarItem {
    val dates: ClosedRange<LocalDate>
}
