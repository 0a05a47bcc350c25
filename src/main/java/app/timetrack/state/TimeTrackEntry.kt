/*
 * Immutable UI value for one time-track entry, with the getter for its id pinned to the JVM name
 * getId.
 */
package app.timetrack.state

import com.evberio.heycalendar.library.models.models.TimeTrackId
import java.time.LocalDateTime
import text.rep.StringRep as TextRep

data class UiTimeTrackDetail(
    @get:JvmName("getId")
    val id: TimeTrackId,
    val startsAt: LocalDateTime,
    val endsAt: LocalDateTime,
    val category: TextRep?,
    val notes: TextRep?,
)
