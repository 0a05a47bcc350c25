/*
 * Holds a day title's identifier, text and start instant, serialized through
 * ApiDayTitleSerializer.
 */
package api.models

import com.evberio.heycalendar.library.models.models.DayTitleId
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable(with = ApiDayTitleSerializer::class)
data class ApiDayTitle(
  val id: DayTitleId,
  val title: String,
  val startsAt: Instant,
) {
  companion object
}
