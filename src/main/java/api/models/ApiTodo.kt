/*
 * Holds one to-do: its id, title, start and end instants, an optional completion instant and an
 * integer position. ApiTodoSerializer converts it.
 */
package api.models

import com.evberio.heycalendar.library.models.models.TodoId
import kotlinx.serialization.Serializable
import java.time.Instant

@Serializable(ApiTodoSerializer::class)
data class ApiTodo(
    val id: TodoId,
    val title: String,
    val startsAt: Instant,
    val endsAt: Instant,
    val completedAt: Instant? = null,
    val position: Int,
)
