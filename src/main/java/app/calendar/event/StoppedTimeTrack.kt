/*
 * A finished time track whose fixed start and end are exposed through TimedEventWithEnd's
 * startTime and endTime getters.
 */
package app.calendar.event

import com.evberio.heycalendar.library.models.models.TimeTrackId
import java.time.LocalDateTime

data class StoppedTimeTrack(
    override val id: TimeTrackId,
    val startsAt: LocalDateTime,
    val endsAt: LocalDateTime
) : TimedEventWithEnd {
    override val startTime: LocalDateTime get() = startsAt
    override val endTime: LocalDateTime get() = endsAt
}
