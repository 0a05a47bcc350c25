package app.calendar.event

import java.time.LocalDateTime

/**
 * Time track stored with its start and end as startsAt and endsAt.
 */
interface CompletedTimeTrackExtension : TimeTrackExtension, TimedEventWithEnd {
    val endsAt: LocalDateTime

    override val endTime: LocalDateTime
        get() = endsAt
}
