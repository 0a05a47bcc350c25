/*
 * Pairs a completion's id and start time with its full habit, serialized by
 * ApiHabitCompletionSerializer.
 */
package api.models

import com.evberio.heycalendar.library.models.models.HabitCompletionId
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable(with = ApiHabitCompletionSerializer::class)
public data class ApiHabitCompletion(
  public val id: HabitCompletionId,
  public val startsAt: Instant,
  public val habit: ApiHabit,
)
