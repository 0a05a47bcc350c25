/*
 * Immutable value for one event's details that fulfils ConferenceEvent. As a data class, its
 * equality, hashing and copy cover every constructor field.
 */
package app.calendar.event

import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.EventId
import com.evberio.heycalendar.library.models.models.JoinLink
import java.time.LocalDateTime

/**
 * dates is the only field not required by ConferenceEvent. It is a closed range of LocalDateTime
 * with no time zone, unlike TimedEventDetail, which adds zone fields.
 */
data class AllDayEventDetail(
    override val id: EventId,
    override val title: String,
    override val color: CalendarColor,
    override val maybe: Boolean,
    override val highlighted: Boolean,
    override val calendarName: String,
    override val countdown: String?,
    override val attendances: String?,
    override val reminder: String?,
    val dates: ClosedRange<LocalDateTime>,
    override val url: String?,
    override val location: String?,
    override val description: String?,
    override val recurrence: String?,
    override val joinLink: JoinLink?,
    override val editUrl: String
) : ConferenceEvent
