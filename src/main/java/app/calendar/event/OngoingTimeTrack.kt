/*
 * Holds a time track that has started but has no end yet.
 */
package app.calendar.event

import com.evberio.heycalendar.library.models.models.TimeTrackId
import java.time.LocalDateTime

/**
 * Only id and startsAt are stored, unlike CompletedTimeTrack.
 */
data class OngoingTimeTrack(
    override val id: TimeTrackId,
    override val startsAt: LocalDateTime
) : TimeTrackExtension
