/*
 * Holds a day background's identifier, image URL string and start instant, read and written
 * through ApiDayBackgroundSerializer.
 */
package api.models

import com.evberio.heycalendar.library.models.models.DayBackgroundId
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable(with = ApiDayBackgroundSerializer::class)
internal data class ApiDayBackground(
  val id: DayBackgroundId,
  val imageUrl: String,
  val startsAt: Instant,
) {
  companion object
}
