package app.calendar.event

import com.evberio.heycalendar.library.models.models.TimeTrackId

/**
 * A time track of a day: running ([OngoingTimeTrack]), stopped ([StoppedTimeTrack]) or completed
 * with a category ([CompletedTimeTrack]).
 */
interface TimeTrack {
    val id: TimeTrackId
}
