/*
 * Holds one time-tracking entry: its id, an optional category and notes, start and end instants,
 * and a nullable completion instant. ApiTimeTrackSerializer converts it.
 */
package api.models

import com.evberio.heycalendar.library.models.models.TimeTrackId
import kotlinx.serialization.Serializable
import java.time.Instant

@Serializable(ApiTimeTrackSerializer::class)
data class ApiTimeTrack(
    val id: TimeTrackId,
    val category: String? = null,
    val notes: String? = null,
    val startsAt: Instant,
    val endsAt: Instant,
    val completedAt: Instant?,
)
