/*
 * Holds one reminder: its id, summary, duration, the instant to remind at and a label. None has a
 * default, and ApiReminderSerializer converts it.
 */
package api.models

import com.evberio.heycalendar.library.models.models.ReminderId
import kotlinx.serialization.Serializable
import java.time.Duration
import java.time.Instant

@Serializable(ApiReminderSerializer::class)
data class ApiReminder(
    val id: ReminderId,
    val summary: String,
    val duration: Duration,
    val remindAt: Instant,
    val label: String,
)
