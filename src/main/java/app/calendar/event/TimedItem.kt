package app.calendar.event

import java.time.LocalDateTime

/**
 * Time track with a start, as local date-time.
 */
interface TimedItem : TimeTrack {
    val startTime: LocalDateTime
}
