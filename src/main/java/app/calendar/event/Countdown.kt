/*
 * Holds a countdown that points to an event through eventId.
 */
package app.calendar.event

import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.CountdownId
import com.evberio.heycalendar.library.models.models.EventId
import java.time.LocalDate

/**
 * Unlike AllDayEventOverview, this class implements no interface, though its dates field is also a
 * ClosedRange that includes both ends.
 */
data class Countdown(
    val id: CountdownId,
    val dates: ClosedRange<LocalDate>,
    val eventId: EventId,
    val maybe: Boolean,
    val title: String,
    val color: CalendarColor
)
