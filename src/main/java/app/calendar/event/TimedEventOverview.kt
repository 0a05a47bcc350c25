package app.calendar.event

import app.ranges.ClosedFloatRange
import app.ranges.DpRange
import app.ui.util.AppHelpers
import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.EventId
import java.time.LocalDateTime

/**
 * Both ends of dateTimes must be LocalDateTime, or construction throws. Because dates is declared
 * in the body, it is left out of equals and copy, and copy recomputes it.
 */
data class TimedEventOverview(
    override val id: EventId,
    override val title: String,
    override val color: CalendarColor,
    override val maybe: Boolean,
    override val highlighted: Boolean,
    val dateTimes: DpRange
) : RecurringItem {
    // Calendar days covered by the event, computed once from its start and end times.
    override val dates: ClosedFloatRange = AppHelpers.rangeToClosed(
        (dateTimes.start as LocalDateTime).toLocalDate(),
        (dateTimes.end as LocalDateTime).toLocalDate()
    )
}
