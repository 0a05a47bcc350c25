/*
 * Holds a time track that has both a start and an end, plus a category and optional notes.
 */
package app.calendar.event

import com.evberio.heycalendar.library.models.models.TimeTrackId
import java.time.LocalDateTime

/**
 * notes may be null; category cannot be null.
 */
data class CompletedTimeTrack(
    override val id: TimeTrackId,
    override val startsAt: LocalDateTime,
    override val endsAt: LocalDateTime,
    val category: String,
    val notes: String?
) : CompletedTimeTrackExtension
