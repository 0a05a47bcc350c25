/*
 * Holds a countdown's identifier, start and end instants, label and parent event, read and written
 * through ApiCountdownSerializer.
 */
package api.models

import com.evberio.heycalendar.library.models.models.RealizedCountdownId
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable(with = ApiCountdownSerializer::class)
internal data class ApiCountdown(
  val id: RealizedCountdownId,
  val startsAt: Instant,
  val endsAt: Instant,
  val label: String,
  val parent: ApiEvent,
) {
  companion object
}
