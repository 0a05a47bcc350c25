/*
 * Adds a local date-time end to a timed time track; CompletedTimeTrackExtension takes it from
 * endsAt.
 */
package app.calendar.event

import java.time.LocalDateTime

interface TimedEventWithEnd : TimedItem {
    val endTime: LocalDateTime
}
