package app.calendar.event

import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.EventId
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Because dates is declared in the body, it is left out of equals and copy, and copy recomputes
 * it.
 */
data class TimedEventOverview(
    override val id: EventId,
    override val title: String,
    override val color: CalendarColor,
    override val maybe: Boolean,
    override val highlighted: Boolean,
    val dateTimes: ClosedRange<LocalDateTime>
) : RecurringItem {
    // Calendar days covered by the event, computed once from its start and end times.
    override val dates: ClosedRange<LocalDate> =
        dateTimes.start.toLocalDate()..dateTimes.endInclusive.toLocalDate()
}
