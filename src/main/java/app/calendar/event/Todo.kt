package app.calendar.event

import app.ranges.DpRange
import com.evberio.heycalendar.library.models.models.TodoId

/**
 * Unlike the event types, it implements no shared interface and holds no color.
 */
data class Todo(
    val id: TodoId,
    val dates: DpRange,
    val title: String,
    val completed: Boolean
)
