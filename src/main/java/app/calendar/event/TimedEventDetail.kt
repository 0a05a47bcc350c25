/*
 * Immutable value for one timed event's details, fulfilling ConferenceEvent. Its equality and copy
 * cover every constructor field, the zone names included.
 */
package app.calendar.event

import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.EventId
import com.evberio.heycalendar.library.models.models.JoinLink
import java.time.LocalDateTime

/**
 * The LocalDateTime values in dates carry no zone, so startTimeZone and endTimeZone are the only
 * zone data here, and each is an optional string.
 */
data class TimedEventDetail(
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
    val startTimeZone: String?,
    val endTimeZone: String?,
    override val url: String?,
    override val location: String?,
    override val description: String?,
    override val recurrence: String?,
    override val joinLink: JoinLink?,
    override val editUrl: String
) : ConferenceEvent
