/*
 * Holds one habit exchanged with the API, read and written through ApiHabitSerializer.
 */
package api.models

import com.evberio.heycalendar.library.models.models.HabitId
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * stoppedAt is the only nullable, optional element.
 */
@Serializable(with = ApiHabitSerializer::class)
public data class ApiHabit(
  public val id: HabitId,
  public val title: String,
  public val startsAt: Instant,
  public val stoppedAt: Instant?,
  public val createdAt: Instant,
  public val color: String,
  public val icon: String,
  public val iconUrl: String,
  public val days: List<Int>,
)
