package app.calendar.event

import java.time.LocalDateTime

/**
 * Time track stored with its start as startsAt.
 */
interface TimeTrackExtension : TimedItem {
    val startsAt: LocalDateTime

    override val startTime: LocalDateTime
        get() = startsAt
}
